/*
 * Lists the actions on an open request, each with a severity, sort order, display label and tip,
 * and maps most actions to the RqStatus the request takes afterwards. RqStatus.STATES says which
 * of these actions each status allows, so together the two maps form the request's state
 * transitions.
 */
package eac.qloga.p4p.rq.enums;

import static eac.qloga.p4p.core.enums.ActionSeverity.ATTN;
import static eac.qloga.p4p.core.enums.ActionSeverity.OK;
import static eac.qloga.p4p.core.enums.ActionSeverity.WARN;

import eac.qloga.p4p.core.enums.ActionSeverity;

import java.util.Map;

public enum RqAction {
	CREATE(OK,1, "Create", "Publish Open Request for services."),
	UPDATE(OK,2, "Update", "Update Open Request for services."),
	DELETE(ATTN,999, "Delete", "Delete Open Request if there are no Quotes proposed."),
	CANCEL(ATTN, 800, "Cancel", "Cancelling Open Request means Customer is no longer searcheable."),
	
	RESUME(OK,3, "Resume", "Resume Open Request."),
	PAUSE(WARN,10, "Pause", "Temporarily suspend Open Request."),
	STOP(ATTN,700, "Stop", "Cancelling Open Request means Customer is no longer searcheable."),

	LINK_ORDER(ATTN,999, "N/A", "N/A");

	int sortOrder;
	ActionSeverity severity;
	String display;
	String tip;
	
	/**
	 * Status reached after each action; LINK_ORDER has no entry, so get returns null for it. For
	 * example, PAUSE moves a LIVE request to PAUSED, and RESUME brings it back to LIVE.
	 */
	public static Map<RqAction,RqStatus> action2status = Map.of(
			CREATE, RqStatus.LIVE,
			UPDATE, RqStatus.LIVE,
			RESUME, RqStatus.LIVE,
			
			PAUSE, RqStatus.PAUSED,
			
			STOP, RqStatus.CANCELLED,
			DELETE, RqStatus.CANCELLED,
			CANCEL, RqStatus.CANCELLED
		);
	
	/**
	 * Sort order is passed as the second argument; DELETE and LINK_ORDER both use 999.
	 */
	RqAction (ActionSeverity severity, int order, String display, String tip) {
		this.severity = severity;
		this.sortOrder = order;
		this.display = display;
		this.tip = tip;
	}

	@Override
	public String toString() {
		// Returns the constant name, not the display label.
		return this.name();
	}

	public int getSortOrder() {
		return sortOrder;
	}

	public ActionSeverity getSeverity() {
		return severity;
	}

	public String getDisplay() {
		return display;
	}

	public String getTip() {
		return tip;
	}
}
