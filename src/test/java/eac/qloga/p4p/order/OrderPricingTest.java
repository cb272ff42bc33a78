/*
 * Checks how an Order derives its figures from its services and day plans: the price of one visit,
 * the number of visits, the total and the callout charge. It also checks the listing of timed
 * visits in UTC and the folding of a lone visit into the service date. Every fixture order has the
 * same two services, 2 × 1500 and 1 × 2000, so one visit costs 5000. Only the day plans change
 * between cases.
 */
package eac.qloga.p4p.order;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import eac.qloga.p4p.order.dto.Order;
import eac.qloga.p4p.order.dto.OrderDayPlan;
import eac.qloga.p4p.order.dto.OrderedService;
import eac.qloga.p4p.order.dto.Visit;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.HashSet;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/** Order pricing and order visits. */
class OrderPricingTest {

    static final LocalDate DAY = LocalDate.of(2031, 5, 6);

    static OrderedService service(long id, int qty, long cost) {
        // qServiceId is id × 10 only to keep the ids distinct; duration and conditions are left
        // unset.
        return OrderedService.builder().id(id).qServiceId(id * 10).qty(qty).cost(cost).build();
    }

    static OrderDayPlan plan(LocalDate day, LocalTime v1, LocalTime v2, LocalTime v3) {
        return new OrderDayPlan(day, new Visit(v1), v2 == null ? null : new Visit(v2), v3 == null ? null : new Visit(v3));
    }

    static Order order(OrderDayPlan... plans) {
        // The plans are copied into a HashSet because move1visit2order empties that set, which an
        // immutable set would reject.
        return Order.builder().services(Set.of(service(1, 2, 1500), service(2, 1, 2000)))
                .dayPlans(new HashSet<>(Set.of(plans))).build();
    }

    @Test
    void pricesOneVisitVisitsAndTotal() {
        Order single = order();
        // 2 × 1500 + 1 × 2000 = 5000, and an order without day plans counts as a single visit.
        assertEquals(5000, single.calcOneVisitAmount());
        assertEquals(1, single.calcVisits());
        assertEquals(5000, single.calcTotalAmount());
        assertFalse(single.isRepeated());

        // visit1 counts even without a time; visit2/visit3 count only when timed
        Order repeated = order(plan(DAY, null, LocalTime.NOON, null),
                new OrderDayPlan(DAY.plusDays(1), new Visit(LocalTime.of(9, 0)), null, new Visit()));
        // Day one counts visit1 without a time plus the noon visit2, two visits; day two counts
        // the 09:00 visit1 but not the untimed visit3, one more, so 3.
        assertEquals(3, repeated.calcVisits());
        // The total is visits times the one-visit amount: 3 × 5000 = 15000.
        assertEquals(15000, repeated.calcTotalAmount());
        assertTrue(repeated.isRepeated());
        assertEquals(0, Order.builder().build().calcOneVisitAmount());
    }

    @Test
    void calloutChargesCheapestServiceOnlyWhenOn() {
        Order order = order();
        // The callout charge is 0 both when callout was never set and when it is set to null.
        assertEquals(0, order.calcCalloutCharge());
        order.setCallout(null);
        assertEquals(0, order.calcCalloutCharge());
        order.setCallout(true);
        // With callout on, the charge is the lowest unit cost among the services, 1500, not a line
        // total such as 2 × 1500.
        assertEquals(1500, order.calcCalloutCharge());
        order.setServices(new HashSet<>());
        // Without services there is no cheapest cost, and the call throws NoSuchElementException
        // instead of returning 0.
        assertThrows(NoSuchElementException.class, order::calcCalloutCharge);
    }

    @Test
    void allVisitsAreTimedVisitsInUtcOnTheirDay() {
        // Only timed visits are listed: the untimed visit1 of day two is skipped, while visit3
        // keeps its slot number 3.
        Order order = order(plan(DAY, LocalTime.of(9, 0), LocalTime.of(15, 30), null),
                new OrderDayPlan(DAY.plusDays(1), new Visit(), null, new Visit(LocalTime.of(18, 0))));
        Set<String> visits = order.getAllVisits().stream()
                .map(v -> v.getVisitNumber() + "@" + v.getDt()).collect(Collectors.toSet());
        // Each time is placed on its plan's day in UTC, hence the Z suffix.
        assertEquals(Set.of("1@2031-05-06T09:00Z", "2@2031-05-06T15:30Z", "3@2031-05-07T18:00Z"), visits);
    }

    @Test
    void movesASingleVisitToTheServiceDate() {
        Order one = order(plan(DAY, LocalTime.of(9, 15), null, null));
        // One plan with a single timed visit moves into the service date in UTC and the plans are
        // cleared, so the method returns true.
        assertTrue(one.move1visit2order());
        assertEquals(ZonedDateTime.of(DAY, LocalTime.of(9, 15), ZoneOffset.UTC), one.getServiceDate());
        assertTrue(one.getDayPlans().isEmpty());

        Order two = order(plan(DAY, LocalTime.of(9, 15), LocalTime.of(14, 0), null));
        // A second timed visit stops the move: the plan stays and the service date remains null.
        assertFalse(two.move1visit2order());
        assertEquals(1, two.getDayPlans().size());
        assertEquals(null, two.getServiceDate());

        // No plans, or more than one plan, also leaves the order unchanged.
        assertFalse(order().move1visit2order());
        assertFalse(order(plan(DAY, LocalTime.NOON, null, null), plan(DAY.plusDays(1), LocalTime.NOON, null, null))
                .move1visit2order());
    }
}
