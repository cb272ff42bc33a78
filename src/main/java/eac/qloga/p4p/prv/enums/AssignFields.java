/*
 * Lists the fields of an assignment and, in restrictions, maps three actor types to sets of those
 * fields; an actor with no entry gets null from the map.
 */
package eac.qloga.p4p.prv.enums;

import eac.qloga.bare.enums.ActorsEnum;

import java.util.Map;
import java.util.Set;

public enum AssignFields {
  ID, SENIOR, FROM, TO, STATUS, MEETUP,

  HISTORY,

  HRES_ACTIONS,
  PRV_ACTIONS,
  ;
  public static Map<ActorsEnum,Set<AssignFields>> restrictions;

  static {
    // CUSTOMER's set holds both action fields, RESOURCE's only PRV_ACTIONS and PROVIDER's only
    // HRES_ACTIONS.
    restrictions = Map.of(
        ActorsEnum.CUSTOMER, Set.of(PRV_ACTIONS, HRES_ACTIONS),
        ActorsEnum.RESOURCE, Set.of(PRV_ACTIONS),
        ActorsEnum.PROVIDER, Set.of(HRES_ACTIONS)
    );
  }
}
