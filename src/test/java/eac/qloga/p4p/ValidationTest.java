/*
 * Runs the standard Bean Validation validator over DTOs and compares the set of failing property
 * paths with the expected one, so a test fails on a missing constraint and on an extra one alike.
 * FUTURE and PAST sit a day either side of class-load time, far enough that a slow run does not
 * move them across now.
 */
package eac.qloga.p4p;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import eac.qloga.p4p.hres.dto.Assign;
import eac.qloga.p4p.hres.dto.Hres;
import eac.qloga.p4p.order.dto.Order;
import eac.qloga.p4p.order.dto.OrderReview;
import eac.qloga.p4p.rq.dto.Rq;
import eac.qloga.p4p.rq.dto.RqService;

import java.time.ZonedDateTime;
import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.Validation;
import javax.validation.Validator;

import org.junit.jupiter.api.Test;

/** The DTOs' constraints as a caller's validator applies them. */
class ValidationTest {

    /**
     * Built once from the default provider on the classpath and shared by all tests, since
     * validators are reusable.
     */
    static final Validator VALIDATOR = Validation.buildDefaultValidatorFactory().getValidator();
    static final ZonedDateTime FUTURE = ZonedDateTime.now().plusDays(1);
    static final ZonedDateTime PAST = ZonedDateTime.now().minusDays(1);

    static Set<String> violations(Object bean) {
        // Only property paths are kept, so a field with two violations appears once and messages
        // are not checked.
        return VALIDATOR.validate(bean).stream().map(v -> v.getPropertyPath().toString()).collect(Collectors.toSet());
    }

    @Test
    void requestServiceNeedsItsServiceAndAQuantityOfOneOrMore() {
        assertTrue(violations(RqService.builder().qServiceId(1L).qty(1L).build()).isEmpty());
        // qty 0 fails while qty 1 above passes, so the lower bound is 1.
        assertEquals(Set.of("qty"), violations(RqService.builder().qServiceId(1L).qty(0L).build()));
        // A bare RqService fails on both fields, so null is rejected for each.
        assertEquals(Set.of("qServiceId", "qty"), violations(new RqService()));
    }

    @Test
    void requestNotesAndDates() {
        // 500 characters of notes still pass; 501 below fail.
        Rq valid = Rq.builder().offeredSum(100L).orderedDate(FUTURE).validDate(FUTURE).notes("a".repeat(500)).build();
        assertTrue(violations(valid).isEmpty());
        Rq invalid = Rq.builder().offeredSum(100L).orderedDate(PAST).validDate(FUTURE).placedDate(PAST)
                .notes("a".repeat(501)).build();
        // validDate is FUTURE in both requests; placedDate may be left null, as in the valid one,
        // but a past value fails.
        assertEquals(Set.of("orderedDate", "placedDate", "notes"), violations(invalid));
        // On an empty Rq only offeredSum, orderedDate and validDate are reported, so notes,
        // placedDate and visits are optional.
        assertEquals(Set.of("offeredSum", "orderedDate", "validDate"), violations(new Rq()));
    }

    @Test
    void reviewFeedbackAtMost500Characters() {
        assertTrue(violations(OrderReview.builder().feedback("a".repeat(500)).build()).isEmpty());
        assertEquals(Set.of("feedback", "privateFeedback"),
                violations(OrderReview.builder().feedback("a".repeat(501)).privateFeedback("b".repeat(501)).build()));
    }

    @Test
    void assignmentAndOrderDatesNowOrLater() {
        Assign valid = Assign.builder().order(new Order(1L)).resource(new Hres()).from(FUTURE).to(FUTURE).build();
        assertTrue(violations(valid).isEmpty());
        // A past from fails while a future to passes, so each date is checked on its own.
        assertEquals(Set.of("from"), violations(Assign.builder().order(new Order(1L)).resource(new Hres())
                .from(PAST).to(FUTURE).build()));
        assertEquals(Set.of("order", "resource", "from", "to"), violations(new Assign()));
        // Only serviceDate fails on an otherwise empty Order, so no other Order field is required.
        assertEquals(Set.of("serviceDate"), violations(Order.builder().serviceDate(PAST).build()));
    }
}
