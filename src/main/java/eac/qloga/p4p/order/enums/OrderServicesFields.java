package eac.qloga.p4p.order.enums;

/**
 * Names of order service fields, including flattened service attributes used for queries.
 */
public enum OrderServicesFields {

    ID,
    SERVICES,

    //embedded fields for querying
    SERVICE_QID,
    SERVICE_NAME,
    SERVICE_UNIT_CODE,
    SERVICE_QTY;

}
