/*
 * Severity levels for an action, declared from OK to ATTN.
 */
package eac.qloga.p4p.core.enums;

public enum ActionSeverity {
    OK,
    WARN,
    ATTN,
}
