/*
 * Names the fields of an open request, with a per-actor field set kept in restrictions.
 */
package eac.qloga.p4p.rq.enums;

import eac.qloga.bare.enums.ActorsEnum;

import java.util.Map;
import java.util.Set;

public enum RqFields {

	ID,STATUS,HISTORY,
	SERVICES,VISITS, ADDR,
	VIEWS, SEARCHES, SUM,PLACED, ORDERED,VALID_TILL,
	NOTES,CST,ACTIONS;

	/**
	 * Only PROVIDER has an entry; get for any other actor returns null.
	 */
	public static Map<ActorsEnum, Set<RqFields>> restrictions = Map.of(
						ActorsEnum.PROVIDER, Set.of(VIEWS, SEARCHES, ACTIONS, HISTORY)
						);
					
	@Override
	public String toString() {
		return this.name();
	}
}
