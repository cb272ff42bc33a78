package eac.qloga.p4p.order.enums;

/**
 * Grouping of statuses for ease of coding
 */
public enum OrderPhase {

    /**
     * Coarse stage grouping of order statuses.
     */
    Negotiation,
    Execution,
    Feedback,
    Dispute

}
