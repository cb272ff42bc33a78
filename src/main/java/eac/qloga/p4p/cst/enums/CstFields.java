/*
 * Enumerates field names and maps actor kinds to the fields hidden from them; both PROVIDER and
 * RESOURCE hide FAVS.
 */
package eac.qloga.p4p.cst.enums;

import eac.qloga.bare.enums.ActorsEnum;

import java.util.Map;
import java.util.Set;

public enum CstFields {
	ID, PERSON_ID, ACTIVE, ENROLL_DATE, RATING, QTY, TOTAL, RATINGS, PUBLIC_PROFILE,
	
	FAVS, PARKING, CONTACTS;

	// fields hidden from the given actors
	static public Map<ActorsEnum, Set<CstFields>> restrictions = Map.of( 
			ActorsEnum.PROVIDER, Set.of(
				FAVS
			)
			,
			ActorsEnum.RESOURCE, Set.of(
				FAVS
			)
		);

}
