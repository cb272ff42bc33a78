/*
 * Names four assignment actions and maps three of them to an AssignmentStatus.
 */
package eac.qloga.p4p.hres.enums;

import eac.qloga.p4p.prv.enums.AssignmentStatus;

import java.util.Map;

public enum AssignHresAction {
	ARRIVED_ONSITE,
	MARK_NOBODY_HOME,
	COMPLETE,
	CANCEL;

	/**
	 * CANCEL has no entry, so looking it up returns null.
	 */
	public static Map<AssignHresAction, AssignmentStatus> action2status = Map.of(
			ARRIVED_ONSITE, AssignmentStatus.ONSITE,
			MARK_NOBODY_HOME, AssignmentStatus.NOBODY_HOME,
			COMPLETE, AssignmentStatus.COMPLETED);

}
