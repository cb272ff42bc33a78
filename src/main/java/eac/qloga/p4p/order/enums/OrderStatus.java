/*
 * Defines every state an order can be in, each with a sequence number, a phase, a display label,
 * an optional short label for visit views, two colour strings and a hover description. Once the
 * constants exist, a static block walks all of them once. It sorts each into one of four phase
 * sets and into either the open or the closed set, so those sets are filled before outside code
 * can read them through the class. Three further fixed sets group the cancel and decline end
 * states and pair inquiry and quote with their declines.
 */
package eac.qloga.p4p.order.enums;

import java.util.HashSet;
import java.util.Set;

/**
 * Constants are grouped by phase in the source, but the phase argument decides which phase set
 * each lands in. Sequence values repeat across and within phases: QUOTE and INQUIRY are both 10,
 * and NEEDS_FUNDING and ACCEPTED are both 20.
 */
public enum OrderStatus {
    /**
     * Phase Negotiation
     */
    QUOTE(10, OrderPhase.Negotiation, "Quote",
            "Provider offers a quote to of their services and prices to be reviewed by the customer"),
    /**
     * INQUIRY and QUOTE above use the four-argument constructor, so their colours and visit label
     * stay null.
     */
    INQUIRY(10, OrderPhase.Negotiation, "Inquiry",
            "Customer sends a direct inquiry for services to be reviewed by all available providers"),
    /**
     * Six arguments select the constructor taking display, two colours and tip, so visitDisplay
     * stays null.
     */
    NEEDS_FUNDING(20, OrderPhase.Negotiation, "Funds reservation is needed", "#FEFFE6", "#F5FFB4",
            "Order requires the customer to provide a card or another payment option for reserving funds and authorise it for use on QLOGA"),
    AUTH_DEL_IN_PROGRESS(25, OrderPhase.Negotiation, "Auth deletion in progress", "#FFF6EC", "#FFEBD5",
            "Please wait, authorisation request is being deleted."),
    AUTH_IN_PROGRESS(25, OrderPhase.Negotiation, "Payment authorisation in progress", "#FFF6EC", "#FFEBD5",
            "Please wait, the customer has provided the payment information for funding the order and the card is being processed by the banks"),
    CST_DECLINED(20, OrderPhase.Negotiation, "Declined", "#FEE4E1", "#FFB3AB",
            "Customer has rejected the provider’s quote"),
    PRV_DECLINED(20, OrderPhase.Negotiation, "Declined", "#FEE4E1", "#FFB3AB",
            "Provider has declined the customer’s direct inquiry"),

    /**
     * Phase Execution
     */
    ACCEPTED(20, OrderPhase.Execution, "Accepted", "#D4F6E2", "#BAFFD7",
            "The customer and provider have accepted the order, funds are reserved and will be released after the services are provided, and the customer has approved them"),
    ARRIVED(40, OrderPhase.Execution, "Arrived", "#EEFDFF", "#DDF3F6",
            "Provider has arrived at customer’s address"),
    PRV_NEAR(40, OrderPhase.Execution, "Provider is near", "#EEFDFF", "#DDF3F6",
            "Provider is close to the customer’s address, but their exact location is unavailable"),
    COMPLETED(50, OrderPhase.Execution, "Completed", "#EEFDFF", "#DDF3F6",
            "Provider fully completed all services requested by the customer, fulfilling the order"),

    /**
     * Each VISIT_ constant from here to VISIT_CALLOUT_2PAY passes seven arguments, so its second
     * string becomes the short visit label; VISIT_ARRIVED shows "Arrived on visit" in full and
     * "Arrived" in the short form.
     */
    VISIT_PRV_NEAR(40, OrderPhase.Execution, "Provider is near on visit", "Prv is near", "#EEFDFF", "#DDF3F6",
            "Provider has arrived at the address for a service delivery visits but is unable to send GPS coordinates"),
    VISIT_ARRIVED(40, OrderPhase.Execution, "Arrived on visit", "Arrived", "#EEFDFF", "#DDF3F6",
            "Provider arrived at the address for one of the service delivery visits ordered by the customer"),
    VISIT_COMPLETED(50, OrderPhase.Execution, "Service completed", "Completed", "#EEFDFF", "#DDF3F6",
            "Provider has completed their service delivery visit"),
    VISIT_CANCELLED(50, OrderPhase.Execution, "Visit cancelled", "Cancelled", "#FEE4E1", "#FFB3AB",
            "Customer or provider have cancelled the service delivery visit"),
    VISIT_UNSATISFIED(55, OrderPhase.Execution, "Unsatisfied with visit", "Unsatisfied", "#FEE4E1", "#FFB3AB",
            "Customer is not satisfied with at least one of the ordered services provided. The provider may not be paid for this visit."),
    VISIT_PAYMENT_IN_PROGRESS(55, OrderPhase.Execution, "Visit payment processing", "Payment processing", "#FFF6EC", "#FFEBD5",
            "Payment capture from the customer card is being process by the banks"),
    VISIT_PAID(56, OrderPhase.Execution, "Visit paid", "Paid", "#D4F6E2", "#BAFFD7",
            "Payment for the visit has been authorised by customer’s bank and is being processed"),
    VISIT_APPROVED(60, OrderPhase.Execution, "Visit Approved", "Approved", "#D4F6E2", "#BAFFD7",
            "The customer is satisfied with the service(s) provided for at least one of the ordered services for this visit. QLOGA has begun the payment process."),
    VISIT_CALLOUT_2PAY(60, OrderPhase.Execution, "Visit Callout Charge requested", "C/O Requested", "#FEE4E1", "#FFB3AB",
            "Provider request to pay visit callout charge is being verified."),

    PAYMENT_IN_PROGRESS(55, OrderPhase.Execution, "Payment processing", "#FFF6EC", "#FFEBD5",
            "Please wait. Payment capture from the customer card is being process by the banks"),
    PAYMENT_REFUSED(56, OrderPhase.Execution, "Funds reservation failed", "#FEE4E1", "#FFB3AB",
            "The customers credit card issuer’s bank have declined the authorisation attempt"),
    VISIT_PAYMENT_REFUSED(56, OrderPhase.Execution, "Visit payment capture failed", "#FEE4E1", "#FFB3AB",
            "Customer credit card issuer bank have refused payment capture."),
    APPROVED(60, OrderPhase.Execution, "Approved", "#D4F6E2", "#BAFFD7",
            "The customer is satisfied with the service(s) provided for at least one of the ordered services. Payment processing has started."),
    PAID(80, OrderPhase.Execution, "Paid", "#D4F6E2", "#BAFFD7",
            "Order is paid, customer’s bank has initiated  the transfer of payment to QLOGA’s account."),

    /**
     * Phase Feedback
     */
    PRV_REVIEWED(90, OrderPhase.Feedback, "Reviewed by provider", "#FFFFFF", "#DEE2E6", "The customer has been reviewed by the provider"),
    CST_REVIEWED(90, OrderPhase.Feedback, "Reviewed by customer", "#FFFFFF", "#DEE2E6", "Provided services have  been reviewed by the customer."),
    CLOSED(100, OrderPhase.Feedback, "Closed", "#FFFFFF", "#DEE2E6", "Order is closed"),

    /**
     * Phase Dispute
     */
    CANCELLED(500, OrderPhase.Dispute, "Cancelled", "#FEE4E1", "#FFB3AB", "Order is canceled by either party."),
    CST_CANCELLED(500, OrderPhase.Dispute, "Cancelled by customer", "#FEE4E1", "#FFB3AB",
            "Order is canceled by the customer. Provider may be able to dispute it or request callout charge."),
    UNSATISFIED(200, OrderPhase.Dispute, "Unsatisfied", "#FEE4E1", "#FFB3AB",
            "Customer is unhappy with the provided services and unwilling to pay."),
    IN_DISPUTE(210, OrderPhase.Dispute, "In dispute", "#FEE4E1", "#FFB3AB",
            "Either party, customer or provider, is unhappy with the counterparty and would like to involve QLOGA’s dispute resolution team."),
    CALLOUT_2PAY(210, OrderPhase.Dispute, "Callout charge requested", "#FEE4E1", "#FFB3AB",
            "Provider request to pay callout charge is being verified.");

    /**
     * Decided by the name prefix alone, so renaming a constant to add or drop VISIT_ changes the
     * answer; it is true for the ten VISIT_ constants, all in the Execution phase, and false for
     * PAID.
     */
    public boolean isVisitStatus() {
        return this.name().startsWith("VISIT_");
    }

    /**
     * Built with Set.of, so it rejects changes; all four members are also in CLOSED_STATUSES, two
     * through the Dispute phase and the two declines through the explicit check in the static
     * block.
     */
    public static final Set<OrderStatus> END_OF_LIFE_STATUSES = Set.of(CANCELLED, CST_CANCELLED, CST_DECLINED, PRV_DECLINED);

    /**
     * These six sets start empty and are filled by the static block below, which must stay after
     * their declarations because it reads them. They are plain HashSets, so any holder of the
     * reference can add or remove members.
     */
    public static final Set<OrderStatus> NEGOTIATION_PHASE = new HashSet<>();
    public static final Set<OrderStatus> FEEDBACK_PHASE = new HashSet<>();
    public static final Set<OrderStatus> EXECUTION_PHASE = new HashSet<>();
    public static final Set<OrderStatus> DISPUTE_PHASE = new HashSet<>();
    /**
     * Pairs the inquiry with the provider's decline, as QUOTE_ pairs the quote with the customer's
     * decline; both come from Set.of and throw UnsupportedOperationException on change.
     */
    public static final Set<OrderStatus> OFFER_ = Set.of(INQUIRY, PRV_DECLINED);

    public static final Set<OrderStatus> QUOTE_ = Set.of(QUOTE, CST_DECLINED);

    public static final Set<OrderStatus> OPEN_STATUSES = new HashSet<>();
    public static final Set<OrderStatus> CLOSED_STATUSES = new HashSet<>();

    static {
        // values() is complete here because enum constants are created before any later static
        // field or block of the enum runs.
        for (var status : OrderStatus.values()) {
            // A switch statement needs no default, so a phase not named in these cases would leave
            // the status out of all four phase sets without error.
            switch (status.phase) {
                case Negotiation -> NEGOTIATION_PHASE.add(status);
                case Feedback -> FEEDBACK_PHASE.add(status);
                case Execution -> EXECUTION_PHASE.add(status);
                case Dispute -> DISPUTE_PHASE.add(status);
            }
            // Each status goes into exactly one of the two sets. IN_DISPUTE is closed by its phase
            // and CST_DECLINED by the explicit check, while NEEDS_FUNDING and ACCEPTED stay open.
            if (status.phase == OrderPhase.Feedback || status.phase == OrderPhase.Dispute
                    || status == PRV_DECLINED || status == CST_DECLINED)
                CLOSED_STATUSES.add(status);
            else OPEN_STATUSES.add(status);
        }
    }

    /**
     * Returns the constant name rather than the display text, so string conversion gives
     * VISIT_PAID, not "Visit paid".
     */
    @Override
    public String toString() {
        return name();
    }

    /**
     * Fields are package-private and not final; the constructor chain below sets them.
     */
    int sequence;
    String display;
    /**
     * Stays null unless a constructor that takes the short visit label ran.
     */
    String visitDisplay;
    OrderPhase phase;
    String tip; // hover over tip
    String c1; // color like #ffffff
    String c2; // color like #ffffff

    /**
     * Chains to the five-argument constructor, which chains to the four-argument one, and then
     * adds the colours. Every trailing parameter is a String, so the argument count alone picks
     * the overload a constant uses.
     */
    OrderStatus(int sequence, OrderPhase phase, String display, String visitDisplay, String c1, String c2, String tip) {
        this(sequence, phase, display, visitDisplay, tip);
        this.c1 = c1;
        this.c2 = c2;
    }

    /**
     * Differs from the five-argument constructor only in how many Strings it takes, so six
     * arguments are read as display, two colours and tip, not as a visit label.
     */
    OrderStatus(int sequence, OrderPhase phase, String display, String c1, String c2, String tip) {
        this(sequence, phase, display, tip);
        this.c1 = c1;
        this.c2 = c2;
    }

    OrderStatus(int sequence, OrderPhase phase, String display, String visitDisplay, String tip) {
        this(sequence, phase, display, tip);
        this.visitDisplay = visitDisplay;
    }

    /**
     * Base of every chain, setting the four values each constant has; colours and visitDisplay
     * stay null unless a longer constructor assigns them afterwards.
     */
    OrderStatus(int sequence, OrderPhase phase, String display, String tip) {
        this.sequence = sequence;
        this.display = display;
        this.phase = phase;
        this.tip = tip;
    }

    /**
     * Ties are common; both review statuses return 90, so ordering by this value alone does not
     * separate them.
     */
    public int getSequence() {
        return sequence;
    }

    public String getDisplay() {
        return display;
    }

    /**
     * Null for every status whose name does not start with VISIT_, as none of those is built with
     * a short label.
     */
    public String getVisitDisplay() {
        return visitDisplay;
    }

    public OrderPhase getPhase() {
        return phase;
    }

    public String getTip() {
        return tip;
    }

    /**
     * Null, like getC2, for QUOTE and INQUIRY, the only constants built without colours.
     */
    public String getC1() {
        return c1;
    }

    public String getC2() {
        return c2;
    }
}
