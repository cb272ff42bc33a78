/*
 * Lists the actions a provider can take on an order, each with a severity, a sort rank, a label, a
 * hover tip, a past-tense log text and the class of data the action expects. Three chained
 * constructors fill these, and the shortest one sets the data class to Object.class, so it is
 * never null. The IActionEnum getters return the stored values, while isVisitAction and
 * getVisitDisplay serve the per-visit variants.
 */
package eac.qloga.p4p.order.enums;

import eac.qloga.p4p.core.enums.ActionSeverity;
import eac.qloga.p4p.order.dto.MeetUp;
import eac.qloga.p4p.order.dto.OrderReview;
import eac.qloga.p4p.order.dto.VisitActionData;
import eac.qloga.p4p.order.dto.VisitMeetUp;

public enum PrvActionEnum implements IActionEnum {


    /**
     * The plain five-argument form leaves actionDataClazz as Object.class and visitDisplay null.
     */
    PROPOSE(ActionSeverity.OK, 1, "Send a quote",
            "Send your quote and notify customer.", "Provider sent a quote"), // Send Quote
    DELETE(ActionSeverity.ATTN, 80, "Delete", "Withdraw and delete your quote.",
            "Provider withdrawn the quote"),
    DECLINE(ActionSeverity.ATTN, 70, "Decline",
            "Decline customer’s direct inquiry for your services.", "Provider declined customer’s direct inquiry"),
    AUTO_DECLINE(ActionSeverity.ATTN, 70, "Auto Decline",
            "Inquiry is declined automatically due to no response from the provider.", "Inquiry is declined automatically due to no response from the provider."),

    UPDATE(ActionSeverity.OK, 50, "Update",
            "Update your quote or suggest an update of a customer's direct inquiry for your services.",
            "Provider updated own quote or customer's direct enquiry."), // Update quote
    ACCEPT(ActionSeverity.OK, 1, "Accept", "Accept the customer’s direct inquiry and enter into the digital contract.",
            "Customer's direct inquiry accepted"), // Accept inquiry

    /**
     * Six arguments that start with a Class select the constructor that records MeetUp as the data
     * type but sets no visit label.
     */
    MARK_ARRIVAL(ActionSeverity.OK, 1, MeetUp.class, "Mark Arrived",
            "Notify the customer that you have arrived at their address.",
            "Provider notified that they arrived on at the customer address."), // Arrived
    ARRIVED_NO_GPS(ActionSeverity.WARN, 2, "Arrived (no GPS)",
            "Notify customer that you have arrived, but you are unable to share your location.",
            "Provider notified that they arrived at the customer address without location shared."),

    COMPLETE(ActionSeverity.OK, 1, "Complete", "Job complete, services have been delivered.",
            "Provider completed the job."), // Marked complete

    /**
     * Seven arguments: the first string is the full label and the second the short visit label;
     * every VISIT_ constant uses this form, so each has a non-null visitDisplay.
     */
    VISIT_NOBODY_HOME(ActionSeverity.WARN, 1, VisitActionData.class, "Nobody home",
            "Nobody home",
            "Customer is not home when you arrived on site for a visit",
            "Provider arrived but the customer is not home."),

    VISIT_COMPLETE(ActionSeverity.OK, 1, VisitActionData.class, "Complete visit",
            "Complete", "Visit complete, services have been delivered.", "Provider completed the job."), // Marked complete

    VISIT_MARVL_NO_GPS(ActionSeverity.WARN, 2, VisitActionData.class, "Arrived on visit (No GPS)", "Arrived(No GPS)",
            "Notify the customer that you have arrived, but are unable to share your location.",
            "Provider notified that they arrived at the customer address without location shared."),

    VISIT_CANCEL(ActionSeverity.ATTN, 999, VisitActionData.class, "Cancel visit", "Cancel",
            "Cancel a single visit, this will only cancel the whole order if there  is only one visit in the order.",
            "Provider canceled a single visit"),


    VISIT_MARVL(ActionSeverity.OK, 1, VisitMeetUp.class, "Mark arrived",
            "Arrived", "Notify the customer that you have arrived at the address.",
            "Provider notified that they arrived on at the customer address."),

    VISIT_RQ_COUT_CHARGE(ActionSeverity.OK, 1, VisitMeetUp.class, "Visit C/O Charge",
            "C/O Charge", "Submit a request for the visit callout charge to QLOGA support team.", "Provider submitted a visit callout charge request for review."),
    REVIEW(ActionSeverity.OK, 1, OrderReview.class, "Submit a review",
            "Leave private or public feedback regarding your customer .",
            "Provider left their feedback."), // Review
    NO_REVIEW(ActionSeverity.WARN, 2, "Leave no review",
            "Leave no feedback regarding your customer.", "Provider left no feedback"),
    RESCHEDULE(ActionSeverity.WARN, 800, "Reschedule",
            "Reschedule the order and move it back into Negotiations as a quote, so it can be updated.",
            "Provider rescheduled the order."),
    RQ_COUT_CHARGE(ActionSeverity.WARN, 890, "Callout charge", "Submit a request for callout charge to QLOGA support team.",
            "Provider submitted an order callout charge request for review."),


    // problems
    NOBODY_HOME(ActionSeverity.WARN, 900, "Nobody home",
            "Customer is not home when you arrived on site.", "Provider arrived but the customer is not home."),
    DISPUTE(ActionSeverity.WARN, 900, "Dispute",
            "Start the dispute resolution process with QLOGA’s help.",
            "Provider started the dispute resolution process."), //  Report a problem
    CANCEL_EARLY(ActionSeverity.ATTN, 999, "Cancel",
            "Quote/Inquiry early cancellation. This cancellation is not recorded in the provider profile.", "Provider cancelled funds reservation."),
    CANCEL(ActionSeverity.ATTN, 999, "Cancel", "When you cancel, your number of cancelled orders in the last 3 months is visible to all potential customers .",
            "Provider canelled the order.");

    /**
     * True for exactly the six VISIT_ constants, all built with a data class and a short label;
     * the test looks only at the name prefix.
     */
    public boolean isVisitAction() {
        return this.name().startsWith("VISIT_");
    }

    int sortOrder;
    ActionSeverity severity;
    String display;
    String visitDisplay;
    String tip; // hover over tip
    String past; // past-tense description of the action

    /**
     * Gives Object.class for actions declared without a data class and the given DTO class
     * otherwise, such as OrderReview for REVIEW.
     */
    public Class getActionDataClazz() {
        return actionDataClazz;
    }

    Class actionDataClazz;

    PrvActionEnum(ActionSeverity severity, int order, Class clazz, String display, String visitDisplay, String tip,
                  String past) {
        this(severity, order, clazz, display, tip, past);
        this.visitDisplay = visitDisplay;
    }

    /**
     * The base constructor runs first and writes Object.class, then this line overwrites it with
     * the given class; reversing the two steps would leave every such action reporting
     * Object.class.
     */
    PrvActionEnum(ActionSeverity severity, int order, Class clazz, String display, String tip,
                  String past) {
        this(severity, order, display, tip, past);
        this.actionDataClazz = clazz;
    }

    /**
     * Base of all chains; visitDisplay is not set here, so it stays null for actions built with
     * this form or the six-argument one.
     */
    PrvActionEnum(ActionSeverity severity, int order, String display, String tip, String past) {
        this.severity = severity;
        this.sortOrder = order;
        this.display = display;
        this.actionDataClazz = Object.class;
        this.tip = tip;
        this.past = past;
    }

    /**
     * Ranks run from 1 to 999 and repeat: DISPUTE and NOBODY_HOME are both 900, and CANCEL,
     * CANCEL_EARLY and VISIT_CANCEL are all 999.
     */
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
