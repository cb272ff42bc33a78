/*
 * Names the parts of an order; restrictions maps each of three actor kinds to a set of these
 * fields, and the resource actor gets the largest set.
 */
package eac.qloga.p4p.order.enums;

import eac.qloga.bare.enums.ActorsEnum;

import java.util.Map;
import java.util.Set;

public enum OrderFields {

    ID,
    REQUEST,
    ADDR,
    ALBUM,

    SERVICE_DATE,
    SUM,

    CANCELLATION_HRS,
    CALLOUT,

    PAYMENTS,
    MEETUP,

    SERVICES,
    RESOURCES,

    RPT,

    CST_ID,
    CST_FNAME,
    CST_SNAME,
    CST_CONTACTS,
    CST_NOTES,
    CST_ACTIONS,

    PRV_NOTES,
    PRV_ACTIONS,
    PRV_CONTACTS,

    STATUS,

    HISTORY;

    /**
     * Built with Map.of and Set.of, so put or add throws UnsupportedOperationException, and get
     * for an actor without a key returns null.
     */
    public static Map<ActorsEnum, Set<OrderFields>> restrictions = Map.of(
            ActorsEnum.CUSTOMER, Set.of(PRV_ACTIONS),
            ActorsEnum.PROVIDER, Set.of(CST_ACTIONS),
            ActorsEnum.RESOURCE, Set.of(REQUEST, SUM, CST_ACTIONS, PRV_ACTIONS, CANCELLATION_HRS, PAYMENTS, CALLOUT));
}
