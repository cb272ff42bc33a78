/*
 * Lists the statuses of an open request, each with a tip and two optional strings c1 and c2, plus
 * STATES, the actions allowed in each status. RqAction.action2status gives the status that each
 * action leads to.
 */
package eac.qloga.p4p.rq.enums;

import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

/**
 * CANCELLED has no entry in STATES, so STATES.get(CANCELLED) returns null and no action is listed
 * for it.
 */
public enum RqStatus {

	LIVE("Fully searchable"),
	EXPIRED("#FFFFFF", "#DEE2E6", "Expired and no longer searchable"),
	PAUSED("#FEFFE6", "#F5FFB4","Temporarily suspended by user"),
	CANCELLED("#FFFFFF", "#DEE2E6","Cancelled by user");

	// actions available in each status
	public static EnumMap<RqStatus, Set<RqAction> > STATES = new EnumMap<>(
			Map.ofEntries( 
				Map.entry( LIVE, Set.of(RqAction.UPDATE, RqAction.PAUSE, RqAction.STOP, RqAction.CANCEL)),
				Map.entry( EXPIRED,  Set.of(RqAction.DELETE, RqAction.CANCEL)),
				Map.entry( PAUSED,  Set.of(RqAction.RESUME, RqAction.DELETE, RqAction.STOP, RqAction.CANCEL))
				)
			);	
	
	/**
	 * Set only by the three-argument constructor, so both stay null for LIVE; EXPIRED and
	 * CANCELLED carry the same pair.
	 */
	String c1, c2;
	String tip;
	
	RqStatus(String c1, String c2, String tip) { 
		this.c1 = c1;
		this.c2 = c2;
		this.tip = tip;
		}
	RqStatus(String tip) { 
		this.tip = tip;
	}
	
	@Override
	public String toString() {
		return this.name();
	}
	public String getTip() {
		return tip;
	}
	public String getC1() {
		return c1;
	}
	public String getC2() {
		return c2;
	}
}
