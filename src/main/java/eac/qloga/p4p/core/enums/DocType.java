/*
 * Document kinds: assignment, order and request.
 */
package eac.qloga.p4p.core.enums;

public enum DocType {
    ASSIGNMENT,
    ORDER,
    REQUEST,
}
