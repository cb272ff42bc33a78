/*
 * Maps each of the two payment operations to a set of order statuses; CAPTURE's set contains every
 * status in DELETE_AUTH's set plus three more.
 */
package eac.qloga.p4p.order.enums;

import java.util.Map;
import java.util.Set;

public enum OrderPayGuards {

    CAPTURE,
    DELETE_AUTH;

    public static Map<OrderPayGuards, Set<OrderStatus>> GUARDS = Map.ofEntries(
            Map.entry(CAPTURE, Set.of(OrderStatus.INQUIRY, OrderStatus.QUOTE, OrderStatus.CST_DECLINED, OrderStatus.PRV_DECLINED, OrderStatus.CANCELLED, OrderStatus.CLOSED, OrderStatus.NEEDS_FUNDING)),
            Map.entry(DELETE_AUTH, Set.of(OrderStatus.CST_DECLINED, OrderStatus.PRV_DECLINED, OrderStatus.CLOSED, OrderStatus.NEEDS_FUNDING)));
}
