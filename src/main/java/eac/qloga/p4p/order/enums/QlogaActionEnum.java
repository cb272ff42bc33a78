/*
 * Lists order actions, each holding only a short label and a past-tense log text. The getters
 * satisfy IActionEnum, but the constructor sets only those two values. As a result, tip and
 * severity return null and sortOrder returns 0 for every constant.
 */
package eac.qloga.p4p.order.enums;

import eac.qloga.p4p.core.enums.ActionSeverity;

public enum QlogaActionEnum implements IActionEnum {

    FUNDS_CAPTURE_REQUEST("Capture request", "QLOGA initiated funds capture"),
    FUNDS_CAPTURE_CONFIRMATION("Capture confirmation", "QLOGA received funds capture confirmation"),
    FUNDS_RESERVATION_DECLINED("Auth declined", "QLOGA received funds capture declined response"),
    FUNDS_RESERVATION_AUTHORIZED("Authorized", "QLOGA received funds capture authorized response"),
    AUTO_PRV_NOT_ARRIVED("Provider not arrived", "QLOGA canceled order automatically"),
    /**
     * AUTO_QUOTE_DECLINE and the next constant share the label "Auto-decline", so only the past
     * text or the name tells them apart.
     */
    AUTO_QUOTE_DECLINE("Auto-decline", "QLOGA declined QUOTE automatically"),
    AUTO_INQUIRY_DECLINE("Auto-decline", "QLOGA declined INQUIRY automatically"),
    AUTO_NO_REVIEW("Close with no review", "QLOGA closed order without review from one or both parties"),
    AUTO_CANCEL_COMPLETED("Cancel not approved", "QLOGA cancelled order due to no approval from customer"),
    AUTO_CANCEL_UNSATISFIED("Cancel unsatisfied", "QLOGA cancelled order due to provider's no response to unsatisfied customer"),
    CLOSE_DISPUTE_WINDOW("Close dispute period", "QLOGA closed dispute opportunity window for the order"),
    AUTH_DELETION_REQUEST("Auth deletion request", "QLOGA initiated funds authorisation deletion")

    ;

    String display;
    String tip; // hover over tip
    int sortOrder;
    ActionSeverity severity;
    String past; // past-tense description of the action

    /**
     * Assigns only display and past; tip, sortOrder and severity keep their Java defaults.
     */
    QlogaActionEnum(String display, String past) {
        this.display = display;
        this.past = past;
    }


    @Override
    public String getDisplay() {
        return display;
    }

    @Override
    public String getTip() {
        return tip;
    }

    /**
     * Every constant returns 0, so sorting by this value leaves them all tied.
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
    public String getPast() {
        return past;
    }
}
