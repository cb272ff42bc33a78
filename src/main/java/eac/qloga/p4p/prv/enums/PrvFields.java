/*
 * Lists the fields of a provider and, in restrictions, gives a set of fields for customers and for
 * resources.
 */
package eac.qloga.p4p.prv.enums;

import eac.qloga.bare.enums.ActorsEnum;

import java.util.Map;
import java.util.Set;

public enum PrvFields {
  ID, ACTIVE,

  ORG,
  CALLOUT,
  CANCEL_HRS,
  ENROLLED,

  SERVICES,
  RESOURCES,

  COVERAGE,

  ADMIN_HRES,

  RATING,
  QTY,
  TOTAL,
  FAVS,

  PORTFOLIO,
  CANCELLATIONS,
  EARNED,

  CONTACTS,

  ;
  public static Map<ActorsEnum,Set<PrvFields>> restrictions;

  static {
    // Customers and resources get the same set; PROVIDER has no entry, so a lookup for it returns
    // null.
    restrictions = Map.of(
        ActorsEnum.CUSTOMER, Set.of(RESOURCES, FAVS),
        ActorsEnum.RESOURCE, Set.of(RESOURCES, FAVS)
    );
  }
}
