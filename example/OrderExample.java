/*
 * Builds an Order in memory from two ordered services and two day plans. It prints what the
 * Order's own calculation methods return, then a pretty-printed JSON form of a new OrderLookup.
 */
import com.fasterxml.jackson.databind.ObjectMapper;

import eac.qloga.p4p.core.dto.OrderLookup;
import eac.qloga.p4p.order.dto.Order;
import eac.qloga.p4p.order.dto.OrderDayPlan;
import eac.qloga.p4p.order.dto.OrderedService;
import eac.qloga.p4p.order.dto.Visit;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.Set;

/** Prices an order of two services over two days, then prints the order lookup as JSON. */
public class OrderExample {
    public static void main(String[] args) throws Exception {
        // Seven days ahead, so both planned days fall after today whenever this runs.
        LocalDate day = LocalDate.now().plusDays(7);
        // Set.of throws on duplicate elements, and OrderedService equality compares ids (see
        // PartiesTest), so each service here needs a distinct id.
        Order order = Order.builder()
                .services(Set.of(OrderedService.builder().id(1L).qServiceId(10L).qty(2).cost(1500).build(),
                        OrderedService.builder().id(2L).qServiceId(11L).qty(1).cost(2000).build()))
                .dayPlans(Set.of(new OrderDayPlan(day, new Visit(LocalTime.of(9, 0)), null, null),
                        new OrderDayPlan(day.plusDays(1), new Visit(LocalTime.of(9, 0)),
                                new Visit(LocalTime.of(15, 0)), null)))
                .build();
        System.out.println("one visit amount (cents): " + order.calcOneVisitAmount());
        System.out.println("visits: " + order.calcVisits());
        System.out.println("total amount (cents): " + order.calcTotalAmount());
        System.out.println(new ObjectMapper().writerWithDefaultPrettyPrinter().writeValueAsString(new OrderLookup()));
    }
}
