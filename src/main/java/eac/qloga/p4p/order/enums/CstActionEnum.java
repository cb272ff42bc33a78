/*
 * Defines the actions a customer can take on an order or on one of its visits, each constant
 * carrying a severity, a sort order, a short label, a tooltip and a past-tense sentence for the
 * history. Constants are built through a chain of three constructors. The seven-argument form adds
 * a visit label and delegates to the six-argument form. That form sets the action data class after
 * delegating to the five-argument base, which defaults it to Object. JSON input is mapped to a
 * constant by exact name through jsonCreate, and isVisitAction separates visit-level actions from
 * order-level ones by the VISIT_ name prefix.
 */
package eac.qloga.p4p.order.enums;

import com.fasterxml.jackson.annotation.JsonCreator;

import eac.qloga.p4p.core.enums.ActionSeverity;
import eac.qloga.p4p.order.dto.OrderReview;
import eac.qloga.p4p.order.dto.VisitActionData;

/**
 * Implementing IActionEnum lets customer actions be sorted, labelled and logged through the
 * interface getters; getActionDataClazz and getVisitDisplay are extras not declared there.
 */
public enum CstActionEnum implements IActionEnum {

    //@formatter:off
    //negotiations
    PROPOSE(ActionSeverity.OK, 1, "Send a direct inquiry",
            "Send a direct inquiry for the provider’s service(s).",
            "Customer sent a direct enquiry."),
    DELETE(ActionSeverity.ATTN, 80, "Delete",
           "Withdraw and delete your direct inquiry for the provider’s service(s).",
           "Customer withdrawn and deleted the direct inquiry."),
    UPDATE(ActionSeverity.OK, 50, "Update",
            "Update your direct inquiry or suggest an update on the provider’s quote.",
            "Customer updated own direct enquiry or provider's quote."),
    DECLINE(ActionSeverity.ATTN, 70, "Decline",
            "Decline provider’s quote.",
            "Customer declined provider's quote."),
    /**
     * AUTO_DECLINE has the same severity and sort order as DECLINE (ATTN, 70), so the two differ
     * only in their texts.
     */
    AUTO_DECLINE(ActionSeverity.ATTN, 70, "Auto Decline",
            "Quote is declined automatically due to no response from the customer.",
            "Quote is declined automatically due no response from the customer."),
    //execution: ongoing
    ACCEPT(ActionSeverity.OK, 1, "Accept",
                    "Accept provider’s quote and enter into the digital contract.",
                    "Quote accepted."),
     ARRIVED(ActionSeverity.OK, 1, "Confirm Arrival",
             "Confirm provider’s arrival at your address.",
             "Customer confirmed provider's arrival."),
     APPROVE(ActionSeverity.OK, 1, "Approve",
             "Confirm you are satisfied with the work and happy to pay using the funds reserved earlier.",
             "Customer confirmed his/her satisfaction with the work and happy to pay."),
     //visit
     VISIT_ARRIVED(ActionSeverity.OK, 1, VisitActionData.class, "Confirm provider’s arrival for visit", "Confirm Arrival",
            "Confirm the provider has arrived at the customer’s address.",
            "Customer confirmed provider's arrival for a visit"),
     VISIT_NOT_ARRIVED(ActionSeverity.WARN, 1, VisitActionData.class, "Provider not arrived", "Not arrived",
             "If the provider has not arrived within 15 mins of the visit agreed time, you may cancel the visit.",
             "Provider has not arrived"),
     VISIT_APPROVE(ActionSeverity.OK, 1, VisitActionData.class, "Approve visit", "Approve",
             "Approve the visit and initiate funds transfer from the customer’s credit card issuer bank.",
             "Customer approved his/her satisfaction with the work and happy to pay for a visit."),
     /**
      * VISIT_CANCEL, CANCEL_EARLY and CANCEL all use 999, the largest sort order in this enum, so
      * any ordering among the three is left to the caller.
      */
     VISIT_CANCEL(ActionSeverity.ATTN, 999, VisitActionData.class, "Cancel visit", "Cancel",
             "Cancelling this visit will not cancel the whole order unless there is only one visit in the order. Your total number of cancelled orders within the last 3 months is visible to all potential customers.",
             "Customer cancelled the visit"),
    VISIT_UNSATISFIED(ActionSeverity.ATTN, 80, VisitActionData.class, "Unsatisfied with visit works", "Unsatisfied",
             "Declare yourself unsatisfied with the single service delivery visit, visit may not be paid.",
             "Customer declated that he/she is not satisfied with the signrle service delivery visit, visit may not be paid."),
     //payment
     PROVIDE_FUNDS(ActionSeverity.OK, 1, "Reserve funds",
            "Your payment card (new or saved) will have the funds for the order reserved, no money will be withdrawn at this stage.",
            "Customer reserved fund on his/her credit card."),
     //feedback
     REVIEW(ActionSeverity.OK, 1, OrderReview.class, "Submit a review", "Leave private or public feedback regarding the provider/service and ratings.", "Customer left public and/or private feedback and ratings."),
     /**
      * NO_REVIEW is built without a data class, so getActionDataClazz returns Object for it,
      * unlike REVIEW, which carries OrderReview.
      */
     NO_REVIEW(ActionSeverity.WARN, 2, "Leave no review", "Leave no feedback regarding the provider/service..", "Customer left no feedback."),
     //special actions
     RESCHEDULE(ActionSeverity.WARN, 800, "Reschedule",
            "Reschedule the order and move it back into Negotiations as an inquiry, so it can be updated.",
            "Customer proposed to re-schedule the order. Reserved funds are unblocked."),
     /**
      * CANCEL_EARLY and CANCEL share the label "Cancel"; only their tip and past texts tell them
      * apart.
      */
     CANCEL_EARLY(ActionSeverity.ATTN, 999, "Cancel",
             "Quote/Inquiry early cancellation", "Customer cancelled funds reservation."),
     CANCEL(ActionSeverity.ATTN, 999, "Cancel",
             "If the order is cancelled, outside of the free cancelation period, you may be liable to pay a callout charge.",
             "Customer cancelled the order"),
     DISPUTE(ActionSeverity.WARN, 900, "Dispute",
             "Start a dispute resolution process with QLOGA’s help.",
             "Customer initiated the dispute procedure."),
     /**
      * The order-level NOT_ARRIVED is ATTN with sort order 70, whereas the visit-level
      * VISIT_NOT_ARRIVED is WARN with 1.
      */
     NOT_ARRIVED(ActionSeverity.ATTN, 70, "Provider not arrived",
             "If the provider has not arrived within 15 mins of the agreed time, you may cancel the order.",
             "Customer marked order as provider not arrived."),
     CST_UNSATISFIED(ActionSeverity.ATTN, 50, "Unsatisfied",
             "If you are unsatisfied with the job, the provider needs to resolve the situation with you or raise a dispute.",
             "Customer marked the order as unsatisfied. The order may not be paid.")
     ;
     //@formatter:on

    @JsonCreator
    public static CstActionEnum jsonCreate(final String val) {
        // Matches the exact constant name, not the display text, and case must match. An unknown
        // name throws IllegalArgumentException and a null one throws NullPointerException.
        return CstActionEnum.valueOf(val);
    }

    /**
     * Type of the extra payload that goes with the action: Object.class for constants declared
     * without one, such as PROPOSE, otherwise VisitActionData or OrderReview.
     */
    Class actionDataClazz;
    /**
     * Holds the constructor's order argument, ranging from 1 to 999 across these constants.
     */
    int sortOrder;
    ActionSeverity severity;
    String display;
    /**
     * Stays null unless the seven-argument constructor ran, so only the five VISIT_ constants have
     * a value.
     */
    String visitDisplay;
    String tip;
    String past;

    /**
     * Depends on the constant name, so renaming a constant changes whether it counts as a visit
     * action; each of the five constants built with VisitActionData passes this test.
     */
    public boolean isVisitAction() {
        return this.name().startsWith("VISIT_");
    }

    /**
     * Delegation sets severity, sort order, texts and data class first; this constructor then adds
     * the visit label that the others leave null.
     */
    private CstActionEnum(final ActionSeverity severity, int order, final Class clazz, final String display, final String visitDisplay,
                          final String tip, final String past) {
        this(severity, order, clazz, display, tip, past);
        this.visitDisplay = visitDisplay;
    }

    /**
     * The base constructor writes Object.class into actionDataClazz, so the given class replaces
     * that default here.
     */
    private CstActionEnum(final ActionSeverity severity, int order, final Class clazz, final String display, final String tip,
                          final String past) {
        this(severity, order, display, tip, past);
        this.actionDataClazz = clazz;
    }

    private CstActionEnum(ActionSeverity severity, int order, String display, String tip, String past) {
        this.severity = severity;
        this.sortOrder = order;
        this.display = display;
        this.actionDataClazz = Object.class;
        this.tip = tip;
        this.past = past;
    }

    /**
     * Every constant has a non-null class here, because payload-free actions get Object.class
     * instead of null.
     */
    public Class getActionDataClazz() {
        return actionDataClazz;
    }

    @Override
    public int getSortOrder() {
        return sortOrder;
    }

    @Override
    public ActionSeverity getSeverity() {
        return severity;
    }

    @Override
    public String getDisplay() {
        return display;
    }

    public String getVisitDisplay() {
        return visitDisplay;
    }

    @Override
    public String getTip() {
        return tip;
    }

    @Override
    public String getPast() {
        return past;
    }

}
