/*
 * Declares four bare constants with no fields, constructors or methods.
 */
package eac.qloga.p4p.order.enums;

public enum OrderViewTab {
    ORDERS, OFFERS, QUOTES, TODAY
}
