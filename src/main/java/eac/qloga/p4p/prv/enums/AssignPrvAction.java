/*
 * Lists the actions a provider can take on an assignment and maps each of them to the assignment
 * status it leads to.
 */
package eac.qloga.p4p.prv.enums;

import java.util.Map;

public enum AssignPrvAction {
  CREATE,
  CONFIRM,
  ADMIN_ARRIVED,
  ADMIN_COMPLETED,
  CANCEL,
  ;
  public static Map<AssignPrvAction, AssignmentStatus> action2status;
  static {
    // All five actions have an entry, so a lookup by any action returns a status, never null.
    action2status = Map.of(
        CANCEL, AssignmentStatus.CANCELLED, CREATE, AssignmentStatus.CREATED, ADMIN_ARRIVED, AssignmentStatus.ONSITE,
        ADMIN_COMPLETED, AssignmentStatus.COMPLETED,
        CONFIRM, AssignmentStatus.CONFIRMED
    );
  }
}
