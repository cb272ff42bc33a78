/*
 * Lists the fields of a provider service and gives customers a set of two of them.
 */
package eac.qloga.p4p.prv.enums;

import eac.qloga.bare.enums.ActorsEnum;

import java.util.Map;
import java.util.Set;

public enum PrvServiceFields {
  ID,
  QID,
  CATCHER,
  CONDS,
  COST,
  TIME_NORM,
  ;
  public static Map<ActorsEnum,Set<PrvServiceFields>> restrictions;

  static {
    restrictions = Map.of(
        ActorsEnum.CUSTOMER, Set.of(ID, CATCHER)
    );
  }
}
