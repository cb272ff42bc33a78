/*
 * Lists the states of an assignment and, per state, which resource and provider actions are
 * offered; states missing from a map get null from it.
 */
package eac.qloga.p4p.prv.enums;

import eac.qloga.p4p.hres.enums.AssignHresAction;

import java.util.Map;
import java.util.Set;

public enum AssignmentStatus  {
  ASKED,
  CREATED,
  CONFIRMED,
  ONSITE,
  NOBODY_HOME,
  CANCELLED,
  COMPLETED,
  ;
  /**
   * Only CONFIRMED and ONSITE have resource actions, so a lookup for ASKED, CREATED, NOBODY_HOME,
   * CANCELLED or COMPLETED returns null rather than an empty set.
   */
  public static Map<AssignmentStatus, Set<AssignHresAction>> resourceActions;
  public static Map<AssignmentStatus, Set<AssignPrvAction>> providerActions;
  /**
   * CANCELLED is not in this set, even though it has no provider or resource actions.
   */
  public static final Set<AssignmentStatus> closedStatuses = Set.of(COMPLETED, NOBODY_HOME);

  static {
    resourceActions = Map.ofEntries(
        Map.entry(CONFIRMED, Set.of(AssignHresAction.ARRIVED_ONSITE, AssignHresAction.CANCEL)),
        Map.entry(ONSITE, Set.of(AssignHresAction.MARK_NOBODY_HOME, AssignHresAction.COMPLETE, AssignHresAction.CANCEL)));

    // CANCELLED and COMPLETED have no entry here, while NOBODY_HOME still offers CANCEL.
    providerActions = Map.ofEntries(
        Map.entry(ASKED, Set.of(AssignPrvAction.CANCEL, AssignPrvAction.CONFIRM)),
        Map.entry(CREATED, Set.of(AssignPrvAction.CANCEL, AssignPrvAction.CONFIRM)),
        Map.entry(CONFIRMED, Set.of(AssignPrvAction.CANCEL, AssignPrvAction.ADMIN_ARRIVED)),
        Map.entry(NOBODY_HOME, Set.of(AssignPrvAction.CANCEL)),
        Map.entry(ONSITE, Set.of(AssignPrvAction.CANCEL, AssignPrvAction.ADMIN_COMPLETED))
    );
  }
}
