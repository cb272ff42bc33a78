/*
 * Names the fields of an hres record and keeps, for each actor, a set of those fields under
 * restrictions.
 */
package eac.qloga.p4p.hres.enums;

import eac.qloga.bare.enums.ActorsEnum;

import java.util.Map;
import java.util.Set;

public enum HresFields {
	ID,
	STATUS,
	REASON,
	LEAVING_DETAILS,
	END_CONTRACT,
	CONSENT_DATE,
	RATE,
	RATE_DATE,
	SOLO,
	OFF_TIME,
	WORK_HOURS;

	/**
	 * Only CUSTOMER has an entry, holding ten of the eleven fields. Looking up any other actor
	 * returns null.
	 */
	public static Map<ActorsEnum, Set<HresFields>> restrictions = Map.of(
			ActorsEnum.CUSTOMER,
			Set.of(// all but ID
					STATUS,
					REASON,
					SOLO,
					LEAVING_DETAILS,
					END_CONTRACT,
					CONSENT_DATE,
					RATE,
					RATE_DATE,
					OFF_TIME,
					WORK_HOURS));

}
