/*
 * Checks the constant lookup tables behind order, request and assignment lifecycles. These tables
 * say which actions each side may take in a status, which status an action leads to, and which
 * phase and open or closed group each order status is in. The tests also cover the payload class
 * and JSON parsing of actions. Each test reads public static maps and sets directly, so no state
 * is shared and the tests can run in any order. Assertions inside loops pass the constant's name
 * as the message, so a failure names the entry that broke.
 */
package eac.qloga.p4p.order;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.exc.ValueInstantiationException;

import eac.qloga.p4p.hres.enums.AssignHresAction;
import eac.qloga.p4p.order.dto.MeetUp;
import eac.qloga.p4p.order.dto.OrderReview;
import eac.qloga.p4p.order.dto.VisitActionData;
import eac.qloga.p4p.order.dto.VisitMeetUp;
import eac.qloga.p4p.order.enums.CstActionEnum;
import eac.qloga.p4p.order.enums.OrderPayGuards;
import eac.qloga.p4p.order.enums.OrderPhase;
import eac.qloga.p4p.order.enums.OrderStateMachine;
import eac.qloga.p4p.order.enums.OrderStatus;
import eac.qloga.p4p.order.enums.PrvActionEnum;
import eac.qloga.p4p.prv.enums.AssignPrvAction;
import eac.qloga.p4p.prv.enums.AssignmentStatus;
import eac.qloga.p4p.rq.dto.Rq;
import eac.qloga.p4p.rq.dto.RqActionInterimResult;
import eac.qloga.p4p.rq.dto.RqActionResult;
import eac.qloga.p4p.rq.enums.RqAction;
import eac.qloga.p4p.rq.enums.RqStatus;
import eac.qloga.p4p.rq.jpa.RqEN;

import java.util.Set;

import org.junit.jupiter.api.Test;

/** Order, request and assignment lifecycle tables. */
class LifecycleTablesTest {

    @Test
    void orderStatesOfferEachSideItsActions() {
        // In QUOTE the provider may revise or withdraw the quote, and the customer may accept it,
        // counter with an update or decline.
        OrderStateMachine.Actions quote = OrderStateMachine.STATES.get(OrderStatus.QUOTE);
        assertEquals(Set.of(PrvActionEnum.UPDATE, PrvActionEnum.DELETE), quote.getPrvActions());
        assertEquals(Set.of(CstActionEnum.ACCEPT, CstActionEnum.UPDATE, CstActionEnum.DECLINE), quote.getCstActions());
        // assertEquals on sets demands exactly these actions, so adding an action to a status
        // makes these checks fail until they are updated.
        assertEquals(Set.of(CstActionEnum.CANCEL_EARLY, CstActionEnum.PROVIDE_FUNDS),
                OrderStateMachine.STATES.get(OrderStatus.NEEDS_FUNDING).getCstActions());
        // COMPLETED has an entry whose provider set is empty, so a lookup gets an empty set here
        // rather than null.
        assertTrue(OrderStateMachine.STATES.get(OrderStatus.COMPLETED).getPrvActions().isEmpty());
        assertEquals(Set.of(PrvActionEnum.DISPUTE, PrvActionEnum.RQ_COUT_CHARGE),
                OrderStateMachine.STATES.get(OrderStatus.CST_CANCELLED).getPrvActions());
        assertTrue(OrderStateMachine.STATES.get(OrderStatus.CLOSED).getCstActions().isEmpty());
        // AUTH_IN_PROGRESS has no entry at all, so STATES.get returns null for it and callers must
        // handle a missing status.
        assertFalse(OrderStateMachine.STATES.containsKey(OrderStatus.AUTH_IN_PROGRESS));

        // Visit statuses are kept in the separate VISIT_STATES table, where a completed visit lets
        // the customer approve it or mark it unsatisfactory.
        assertEquals(Set.of(CstActionEnum.VISIT_APPROVE, CstActionEnum.VISIT_UNSATISFIED),
                OrderStateMachine.VISIT_STATES.get(OrderStatus.VISIT_COMPLETED).getCstActions());
        // Every VISIT_STATES key must report isVisitStatus, and every initial visit action must
        // report isVisitAction, so the tables and the flags cannot drift apart.
        OrderStateMachine.VISIT_STATES.keySet().forEach(s -> assertTrue(s.isVisitStatus(), s.name()));
        OrderStateMachine.PRV_VISIT_INITIAL_ACTIONS.forEach(a -> assertTrue(a.isVisitAction(), a.name()));
        OrderStateMachine.CST_VISIT_INITIAL_ACTIONS.forEach(a -> assertTrue(a.isVisitAction(), a.name()));
        // GUARDS maps a payment operation to the statuses that allow it: any status that allows
        // deleting an authorisation must also allow capture.
        assertTrue(OrderPayGuards.GUARDS.get(OrderPayGuards.CAPTURE).containsAll(OrderPayGuards.GUARDS.get(OrderPayGuards.DELETE_AUTH)));
        assertFalse(OrderPayGuards.GUARDS.get(OrderPayGuards.DELETE_AUTH).contains(OrderStatus.CANCELLED));
    }

    @Test
    void everyStatusHasOnePhaseAndIsOpenOrClosed() {
        // For each status this counts how many of the four phase sets contain it; exactly one is
        // required, so a new status left out of every phase fails here.
        for (OrderStatus status : OrderStatus.values()) {
            int phases = 0;
            // Set.of throws IllegalArgumentException on equal elements, so two phase sets holding
            // the same statuses would make this line fail before any assertion runs.
            for (Set<OrderStatus> phase : Set.of(OrderStatus.NEGOTIATION_PHASE, OrderStatus.EXECUTION_PHASE,
                    OrderStatus.FEEDBACK_PHASE, OrderStatus.DISPUTE_PHASE)) {
                phases += phase.contains(status) ? 1 : 0;
            }
            assertEquals(1, phases, status.name());
            // Comparing the two membership booleans with assertNotEquals forces each status into
            // exactly one of OPEN_STATUSES and CLOSED_STATUSES.
            assertNotEquals(OrderStatus.OPEN_STATUSES.contains(status), OrderStatus.CLOSED_STATUSES.contains(status), status.name());
        }
        assertTrue(OrderStatus.CLOSED_STATUSES.containsAll(Set.of(OrderStatus.CST_DECLINED, OrderStatus.CLOSED, OrderStatus.IN_DISPUTE)));
        assertTrue(OrderStatus.OPEN_STATUSES.containsAll(Set.of(OrderStatus.QUOTE, OrderStatus.ACCEPTED, OrderStatus.VISIT_PAID)));
        // getPhase reports the phase per status; CALLOUT_2PAY belongs to the Dispute phase.
        assertEquals(OrderPhase.Dispute, OrderStatus.CALLOUT_2PAY.getPhase());
        // End-of-life statuses are a subset of the closed ones.
        assertTrue(OrderStatus.CLOSED_STATUSES.containsAll(OrderStatus.END_OF_LIFE_STATUSES));
        assertTrue(OrderStatus.VISIT_PAYMENT_REFUSED.isVisitStatus());
        assertFalse(OrderStatus.PAYMENT_REFUSED.isVisitStatus());
    }

    @Test
    void actionsKnowTheirPayloadAndNames() throws Exception {
        // Each action names the DTO class its payload is read into. MARK_ARRIVAL takes a MeetUp
        // and is not a visit action, while its visit counterpart takes a VisitMeetUp.
        assertEquals(MeetUp.class, PrvActionEnum.MARK_ARRIVAL.getActionDataClazz());
        assertFalse(PrvActionEnum.MARK_ARRIVAL.isVisitAction());
        assertEquals(VisitMeetUp.class, PrvActionEnum.VISIT_MARVL.getActionDataClazz());
        assertEquals(VisitActionData.class, CstActionEnum.VISIT_CANCEL.getActionDataClazz());
        assertEquals(OrderReview.class, CstActionEnum.REVIEW.getActionDataClazz());
        // An action without a specific payload reports Object.class.
        assertEquals(Object.class, CstActionEnum.CANCEL.getActionDataClazz());

        // jsonCreate needs the exact constant name; lower-case input is rejected with
        // IllegalArgumentException.
        assertEquals(CstActionEnum.VISIT_APPROVE, CstActionEnum.jsonCreate("VISIT_APPROVE"));
        assertThrows(IllegalArgumentException.class, () -> CstActionEnum.jsonCreate("approve"));
        ObjectMapper json = new ObjectMapper();
        assertEquals(CstActionEnum.REVIEW, json.readValue("\"REVIEW\"", CstActionEnum.class));
        // Jackson wraps an exception thrown by a creator method in ValueInstantiationException,
        // which is why an unknown name shows up as that type here.
        assertThrows(ValueInstantiationException.class, () -> json.readValue("\"NOPE\"", CstActionEnum.class));
    }

    @Test
    void requestActionsAndResults() {
        // RqStatus.STATES lists what may be done with a request in each status, with exact sets as
        // above.
        assertEquals(Set.of(RqAction.UPDATE, RqAction.PAUSE, RqAction.STOP, RqAction.CANCEL), RqStatus.STATES.get(RqStatus.LIVE));
        assertEquals(Set.of(RqAction.RESUME, RqAction.DELETE, RqAction.STOP, RqAction.CANCEL), RqStatus.STATES.get(RqStatus.PAUSED));
        assertEquals(Set.of(RqAction.DELETE, RqAction.CANCEL), RqStatus.STATES.get(RqStatus.EXPIRED));
        // CANCELLED has no entry, so a cancelled request offers no actions and the lookup yields
        // null.
        assertNull(RqStatus.STATES.get(RqStatus.CANCELLED));
        // action2status gives the status an action leads to; STOP ends in CANCELLED.
        assertEquals(RqStatus.LIVE, RqAction.action2status.get(RqAction.RESUME));
        assertEquals(RqStatus.PAUSED, RqAction.action2status.get(RqAction.PAUSE));
        assertEquals(RqStatus.CANCELLED, RqAction.action2status.get(RqAction.STOP));
        // LINK_ORDER has no target status, so callers must accept null from this map.
        assertNull(RqAction.action2status.get(RqAction.LINK_ORDER));

        Rq rq = new Rq(1L);
        // The cast to Object selects the constructor overload that stores a result; the plain
        // String below selects the one that stores a warning, and each leaves the other field
        // null.
        RqActionResult withResult = new RqActionResult(rq, new RqActionInterimResult(new RqEN(), (Object) 42));
        assertEquals(42, withResult.getResult());
        assertNull(withResult.getWarning());
        RqActionResult withWarning = new RqActionResult(rq, new RqActionInterimResult(new RqEN(), "careful"));
        assertEquals("careful", withWarning.getWarning());
        assertNull(withWarning.getResult());
        assertEquals(rq, withWarning.getRequest());
    }

    @Test
    void assignmentActionsAndTheirStatuses() {
        // resourceActions lists what an assigned resource may do per status; once confirmed it may
        // report arrival on site or cancel.
        assertEquals(Set.of(AssignHresAction.ARRIVED_ONSITE, AssignHresAction.CANCEL),
                AssignmentStatus.resourceActions.get(AssignmentStatus.CONFIRMED));
        // CREATED has no resource entry at all, so the lookup yields null rather than an empty
        // set.
        assertNull(AssignmentStatus.resourceActions.get(AssignmentStatus.CREATED));
        assertEquals(Set.of(AssignPrvAction.CANCEL, AssignPrvAction.ADMIN_COMPLETED),
                AssignmentStatus.providerActions.get(AssignmentStatus.ONSITE));
        assertNull(AssignmentStatus.providerActions.get(AssignmentStatus.COMPLETED));
        // Only COMPLETED and NOBODY_HOME count as closed assignment statuses.
        assertEquals(Set.of(AssignmentStatus.COMPLETED, AssignmentStatus.NOBODY_HOME), AssignmentStatus.closedStatuses);

        assertEquals(AssignmentStatus.NOBODY_HOME, AssignHresAction.action2status.get(AssignHresAction.MARK_NOBODY_HOME));
        // Not every resource action has a target status: CANCEL has none.
        assertNull(AssignHresAction.action2status.get(AssignHresAction.CANCEL));
        assertEquals(AssignmentStatus.ONSITE, AssignPrvAction.action2status.get(AssignPrvAction.ADMIN_ARRIVED));
        assertEquals(AssignmentStatus.CONFIRMED, AssignPrvAction.action2status.get(AssignPrvAction.CONFIRM));
        // Unlike the resource actions, every provider action must map to a status, so a new
        // AssignPrvAction without an action2status entry fails here.
        for (AssignPrvAction action : AssignPrvAction.values()) {
            assertTrue(AssignPrvAction.action2status.containsKey(action), action.name());
        }
    }
}
