/*
 * Holds lookup tables that map an order status to the provider and customer actions listed for it.
 * STATES covers whole-order statuses, from negotiation through execution and feedback to
 * cancellation, and VISIT_STATES covers per-visit statuses. Two INITIAL_ACTIONS sets hold further
 * visit actions kept apart from both tables. Each status maps to an Actions value holding one set
 * per side, and an empty set means that side has no action listed for the status.
 */
package eac.qloga.p4p.order.enums;

import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * All members are static. STATES is copied into an EnumMap, so it iterates in OrderStatus
 * declaration order, while VISIT_STATES comes straight from Map.ofEntries and has no fixed order.
 * Map.ofEntries rejects a repeated status, so each status can appear only once per table, and get
 * returns null for a status missing from a table. The fields are public and non-final, and the
 * EnumMap and the HashSets inside each Actions can be modified, so a change made by any caller is
 * seen by every later lookup.
 */
public class OrderStateMachine {

    //@formatter:off

    public static EnumMap<OrderStatus, Actions> STATES = new EnumMap<>(Map.ofEntries(
            //negotiations
            Map.entry(OrderStatus.QUOTE,
                            Actions.of( Set.of(PrvActionEnum.UPDATE, PrvActionEnum.DELETE),
                                          Set.of(CstActionEnum.ACCEPT, CstActionEnum.UPDATE, CstActionEnum.DECLINE))),
            Map.entry(OrderStatus.INQUIRY,
                            Actions.of( Set.of(PrvActionEnum.ACCEPT, PrvActionEnum.UPDATE, PrvActionEnum.DECLINE),
                                          Set.of(CstActionEnum.UPDATE, CstActionEnum.DELETE))),
            Map.entry(OrderStatus.NEEDS_FUNDING,
                            Actions.of( Set.of(PrvActionEnum.CANCEL_EARLY),
                                          Set.of(CstActionEnum.CANCEL_EARLY, CstActionEnum.PROVIDE_FUNDS))),

            Map.entry(OrderStatus.PRV_DECLINED,
                            Actions.of( Set.of(PrvActionEnum.DELETE), Set.of(CstActionEnum.DELETE))),
            Map.entry(OrderStatus.CST_DECLINED,
                            Actions.of( Set.of(PrvActionEnum.DELETE), Set.of(CstActionEnum.DELETE))),

            Map.entry(OrderStatus.ACCEPTED,
                            Actions.of( Set.of(PrvActionEnum.MARK_ARRIVAL, PrvActionEnum.ARRIVED_NO_GPS, PrvActionEnum.CANCEL),
                                    Set.of(CstActionEnum.NOT_ARRIVED, CstActionEnum.RESCHEDULE, CstActionEnum.CANCEL))),
            //execution
            Map.entry(OrderStatus.ARRIVED,
                            Actions.of( Set.of(PrvActionEnum.COMPLETE, PrvActionEnum.RESCHEDULE, PrvActionEnum.RQ_COUT_CHARGE, PrvActionEnum.CANCEL),
                                          Set.of(CstActionEnum.CANCEL))),

            Map.entry(OrderStatus.PRV_NEAR,
                            Actions.of( Set.of(PrvActionEnum.CANCEL), Set.of(CstActionEnum.ARRIVED, CstActionEnum.NOT_ARRIVED))),

            Map.entry(OrderStatus.COMPLETED,
                            Actions.cst(CstActionEnum.APPROVE, CstActionEnum.CST_UNSATISFIED, CstActionEnum.CANCEL)),

            Map.entry(OrderStatus.APPROVED,
                            Actions.none()),

            Map.entry(OrderStatus.UNSATISFIED,
                            Actions.prv(PrvActionEnum.COMPLETE, PrvActionEnum.RQ_COUT_CHARGE, PrvActionEnum.DISPUTE,
                                    PrvActionEnum.CANCEL)),
            Map.entry(OrderStatus.PAYMENT_IN_PROGRESS,
                            Actions.prv(PrvActionEnum.DISPUTE)),

            Map.entry(OrderStatus.PAYMENT_REFUSED,
                            Actions.prv(PrvActionEnum.DISPUTE, PrvActionEnum.CANCEL)),
            //feedback
            Map.entry(OrderStatus.PAID,
                            Actions.of( Set.of(PrvActionEnum.REVIEW, PrvActionEnum.NO_REVIEW),  Set.of(CstActionEnum.REVIEW, CstActionEnum.NO_REVIEW))),

            Map.entry(OrderStatus.CST_REVIEWED,
                            Actions.prv(PrvActionEnum.REVIEW, PrvActionEnum.NO_REVIEW)),

            Map.entry(OrderStatus.PRV_REVIEWED,
                            Actions.cst(CstActionEnum.REVIEW, CstActionEnum.NO_REVIEW)),

            Map.entry(OrderStatus.CLOSED,
                            Actions.none()),
            //special
            Map.entry(OrderStatus.IN_DISPUTE,
                            Actions.of(Set.of(PrvActionEnum.CANCEL), Set.of(CstActionEnum.CANCEL))),

            Map.entry(OrderStatus.CALLOUT_2PAY,
                            Actions.prv(PrvActionEnum.CANCEL)),

            Map.entry(OrderStatus.CST_CANCELLED,
                    Actions.prv(PrvActionEnum.DISPUTE, PrvActionEnum.RQ_COUT_CHARGE)),

            Map.entry(OrderStatus.CANCELLED,
                            Actions.none())));
    //@formatter:on

    public static Set<PrvActionEnum> PRV_VISIT_INITIAL_ACTIONS =
            Set.of(PrvActionEnum.VISIT_MARVL, PrvActionEnum.VISIT_MARVL_NO_GPS, PrvActionEnum.VISIT_NOBODY_HOME, PrvActionEnum.VISIT_CANCEL);
    /**
     * VISIT_NOT_ARRIVED appears only here and in no VISIT_STATES entry, while VISIT_CANCEL is also
     * listed for several visit statuses; Set.of makes this set immutable.
     */
    public static Set<CstActionEnum> CST_VISIT_INITIAL_ACTIONS =
            Set.of(CstActionEnum.VISIT_NOT_ARRIVED, CstActionEnum.VISIT_CANCEL);

    //@formatter:off
    public static Map<OrderStatus, Actions> VISIT_STATES = Map.ofEntries(
            Map.entry(OrderStatus.VISIT_PRV_NEAR,
                            Actions.of( Set.of(PrvActionEnum.VISIT_COMPLETE, PrvActionEnum.VISIT_CANCEL),
                                    Set.of(CstActionEnum.VISIT_APPROVE, CstActionEnum.VISIT_ARRIVED, CstActionEnum.VISIT_CANCEL))),
            Map.entry(OrderStatus.VISIT_ARRIVED,
                            Actions.of( Set.of(PrvActionEnum.VISIT_COMPLETE, PrvActionEnum.VISIT_CANCEL),
                                    Set.of(CstActionEnum.VISIT_APPROVE, CstActionEnum.VISIT_CANCEL))),

            Map.entry(OrderStatus.VISIT_COMPLETED,
                            Actions.of( Set.of(PrvActionEnum.VISIT_CANCEL),
                                    Set.of(CstActionEnum.VISIT_APPROVE, CstActionEnum.VISIT_UNSATISFIED))),
            Map.entry(OrderStatus.VISIT_APPROVED,
                            Actions.cst(CstActionEnum.VISIT_CANCEL)),
            Map.entry(OrderStatus.VISIT_PAYMENT_IN_PROGRESS,
                            Actions.prv(PrvActionEnum.VISIT_MARVL, PrvActionEnum.VISIT_MARVL_NO_GPS, PrvActionEnum.VISIT_COMPLETE, PrvActionEnum.VISIT_CANCEL)),
            Map.entry(OrderStatus.VISIT_PAID,
                            Actions.prv(PrvActionEnum.VISIT_MARVL, PrvActionEnum.VISIT_MARVL_NO_GPS, PrvActionEnum.VISIT_COMPLETE, PrvActionEnum.VISIT_CANCEL))
    );
    //@formatter:on


    public static class Actions {
        /**
         * Provider actions for one status; each factory method leaves this non-null, though it may
         * be empty.
         */
        HashSet<PrvActionEnum> prvActions;
        /**
         * Customer actions for one status, with the same non-null rule as the provider set.
         */
        HashSet<CstActionEnum> cstActions;

        /**
         * Copies both arguments into new HashSets, so the immutable Set.of inputs are never
         * modified; a null argument throws NullPointerException.
         */
        public static Actions of(Set<PrvActionEnum> prvActions, Set<CstActionEnum> cstActions) {
            Actions a = new Actions();
            a.prvActions = new HashSet<>(prvActions);
            a.cstActions = new HashSet<>(cstActions);
            return a;
        }

        public static Actions prv(PrvActionEnum... prvActions) {
            Actions a = new Actions();
            // Going through Set.of means a repeated or null action throws IllegalArgumentException
            // or NullPointerException, instead of being merged or kept as a HashSet would do.
            a.prvActions = new HashSet<>(Set.of(prvActions));
            a.cstActions = new HashSet<>();
            return a;
        }

        /**
         * Mirror of prv for the customer side; COMPLETED uses it to list approve, unsatisfied and
         * cancel for the customer and nothing for the provider.
         */
        public static Actions cst(CstActionEnum... cstActions) {
            Actions a = new Actions();
            a.prvActions = new HashSet<>();
            a.cstActions = new HashSet<>(Set.of(cstActions));
            return a;
        }

        /**
         * Leaves both sides empty; STATES uses this for APPROVED, CLOSED and CANCELLED.
         */
        public static Actions none() {
            Actions a = new Actions();
            a.prvActions = new HashSet<>();
            a.cstActions = new HashSet<>();
            return a;
        }

        /**
         * Returns the stored set itself, not a copy, so adding or removing here changes the shared
         * table entry for that status.
         */
        public HashSet<PrvActionEnum> getPrvActions() {
            return prvActions;
        }

        /**
         * Also returns the stored set, so changes here reach the shared table entry.
         */
        public HashSet<CstActionEnum> getCstActions() {
            return cstActions;
        }

    }

}
