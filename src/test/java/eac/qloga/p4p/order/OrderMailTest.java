/*
 * Checks how an Order and an Rq become notification summaries, past-tense action text and the
 * Order2Mail envelope used to write mails. order() builds a fully populated order with one
 * service, one day plan and a review from each side. The SERVICES and CONDITIONS maps supply names
 * under the ids that order refers to. Tests then strip parts of a fresh fixture to check null
 * handling. Amounts on the order are integer hundredths and the mail divides them by 100; for
 * example 12345 becomes 123.45.
 */
package eac.qloga.p4p.order;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import eac.qloga.bare.dto.Org;
import eac.qloga.bare.dto.StatusRecord;
import eac.qloga.bare.dto.person.Address;
import eac.qloga.bare.dto.person.Person;
import eac.qloga.bare.enums.ActorsEnum;
import eac.qloga.bare.exceptions.QException;
import eac.qloga.bare.qaws.envelopes.p4p.Order2Mail;
import eac.qloga.bare.qaws.envelopes.p4p.OrderDayPlan2Mail;
import eac.qloga.bare.qaws.envelopes.p4p.OrderService2Mail;
import eac.qloga.p4p.core.dto.Rating;
import eac.qloga.p4p.cst.dto.CstPublicProfile;
import eac.qloga.p4p.cst.dto.Customer;
import eac.qloga.p4p.lookups.dto.QService;
import eac.qloga.p4p.lookups.dto.ServiceCondition;
import eac.qloga.p4p.order.dto.Order;
import eac.qloga.p4p.order.dto.OrderDayPlan;
import eac.qloga.p4p.order.dto.OrderNtfSummary;
import eac.qloga.p4p.order.dto.OrderPart;
import eac.qloga.p4p.order.dto.OrderReview;
import eac.qloga.p4p.order.dto.OrderedService;
import eac.qloga.p4p.order.dto.Visit;
import eac.qloga.p4p.order.enums.CstActionEnum;
import eac.qloga.p4p.order.enums.PrvActionEnum;
import eac.qloga.p4p.order.enums.QlogaActionEnum;
import eac.qloga.p4p.prv.dto.Provider;
import eac.qloga.p4p.rq.dto.Rq;
import eac.qloga.p4p.rq.dto.RqNtfSummary;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

/** Notification summaries, action history text and the order mail envelope. */
class OrderMailTest {

    /**
     * The +02:00 offset matters: the mail reports this instant in UTC, so 10:30 here becomes
     * 08:30.
     */
    static final ZonedDateTime SERVICE_DATE = ZonedDateTime.of(2031, 5, 6, 10, 30, 0, 0, ZoneOffset.ofHours(2));
    /**
     * Keyed by qServiceId 10 and condition id 100, which the fixture's OrderedService uses;
     * getOrder2Mail resolves names through these maps.
     */
    static final Map<Long, QService> SERVICES = Map.of(10L, QService.builder().name("Cleaning").unit("hour").build());
    static final Map<Long, ServiceCondition> CONDITIONS = Map.of(100L, ServiceCondition.builder().name("Pets").build());

    /**
     * The status is always "ACCEPTED"; only actor and action vary, and those two decide the action
     * text.
     */
    static StatusRecord record(ActorsEnum actor, String action) {
        StatusRecord record = new StatusRecord();
        record.setActor(actor);
        record.setAction(action);
        record.setStatus("ACCEPTED");
        return record;
    }

    static Person person(String fname, String mname, String sname) {
        Person person = new Person();
        person.setFname(fname);
        person.setMname(mname);
        person.setSname(sname);
        return person;
    }

    /**
     * The private feedback is the public text with a prefix, so assertions can tell the two apart;
     * each part carries a single rating.
     */
    static OrderPart part(String notes, String feedback, String category, int rating) {
        return new OrderPart(notes, OrderReview.builder().feedback(feedback).privateFeedback("private " + feedback)
                .ratings(List.of(new Rating(category, rating))).build());
    }

    static Order order() {
        Address addr = new Address();
        addr.setTown("Leeds");
        Org org = new Org();
        org.setName("Sparkle Ltd");
        org.setAdmin(person("Ann", null, "Admin"));
        // A cost of 1250 appears in the mail as 12.5, and condition 100 appears as "Pets".
        OrderedService service = OrderedService.builder().id(1L).qServiceId(10L).qty(3).cost(1250).timeNorm(60L)
                .conditions(List.of(100L)).build();
        // Provider rating 4500 and customer rating 3000 appear as 4.5 and 3.0, and which one a
        // mail shows depends on the party notified.
        Order order = Order.builder().id(7L).addr(addr).amount(12345L).callout(true).calloutAmount(2500L).cancelHrs(24)
                .serviceDate(SERVICE_DATE).provider(Provider.builder().id(3L).org(org).rating(4500).build())
                .customer(Customer.builder().id(4L).rating(3000).build()).cstPerson(person("Carl", "J", "Cust"))
                .customerPart(part("cst notes", "great", "Quality", 5)).providerPart(part("prv notes", "polite", "Payment", 4))
                .services(Set.of(service))
                .dayPlans(Set.of(new OrderDayPlan(SERVICE_DATE.toLocalDate(), new Visit(LocalTime.of(7, 0)),
                        new Visit(LocalTime.of(14, 15, 30)), null)))
                .build();
        // Without a status record getActionPast throws, and the mail's action comment comes from
        // it.
        order.setStatusRecord(record(ActorsEnum.CUSTOMER, "ACCEPT"));
        return order;
    }

    @Test
    void summariesCarryTheOrderAndItsParties() {
        Order order = order();
        OrderNtfSummary summary = order.getNtfSummary();
        // All nine fields are compared as one list, so a mismatch shows every value at once; the
        // customer name joins first, middle and last names with spaces.
        assertEquals(List.of(7L, 12345L, SERVICE_DATE, "ACCEPTED", 4L, "Carl J Cust", 3L, "Sparkle Ltd", "Leeds"),
                List.of(summary.getId(), summary.getSum(), summary.getServiceDate(), summary.getStatus().getStatus(),
                        summary.getCstId(), summary.getCstName(), summary.getPrvId(), summary.getPrvName(),
                        summary.getAddr().getTown()));

        // An order built from an id alone yields null party and address fields instead of
        // throwing.
        OrderNtfSummary bare = new Order(8L).getNtfSummary();
        assertEquals(8L, bare.getId());
        assertNull(bare.getCstId());
        assertNull(bare.getCstName());
        assertNull(bare.getPrvId());
        assertNull(bare.getAddr());
        // A provider without an organisation leaves the provider name null.
        order.getProvider().setOrg(null);
        assertNull(order.getNtfSummary().getPrvName());

        Rq rq = Rq.builder().id(5L).offeredSum(9000L).notes("asap").orderedDate(SERVICE_DATE).build();
        // Until a customer profile is set, the request summary carries no customer name.
        assertNull(rq.getNtfSummary().getCstName());
        rq.setCstProfile(CstPublicProfile.builder().id(6L).fname("Dana").sname("Doe").build());
        RqNtfSummary rqSummary = rq.getNtfSummary();
        assertEquals(List.of(5L, 9000L, "asap", SERVICE_DATE, 6L, "Dana Doe"), List.of(rqSummary.getId(),
                rqSummary.getOfferedSum(), rqSummary.getNotes(), rqSummary.getOrderedDate(), rqSummary.getCstId(),
                rqSummary.getCstName()));
    }

    @Test
    void actionPastFollowsTheActor() {
        Order order = new Order(1L);
        // With no status record there is no action to describe, so getActionPast throws
        // QException.
        assertThrows(QException.class, order::getActionPast);
        order.setStatusRecord(record(ActorsEnum.CUSTOMER, "ACCEPT"));
        // The action string is read against the enum of the record's actor, so the same "ACCEPT"
        // gives customer or provider wording.
        assertEquals(CstActionEnum.ACCEPT.getPast(), order.getActionPast());
        order.setStatusRecord(record(ActorsEnum.PROVIDER, "ACCEPT"));
        assertEquals(PrvActionEnum.ACCEPT.getPast(), order.getActionPast());
        order.setStatusRecord(record(ActorsEnum.QLOGA, "AUTO_NO_REVIEW"));
        assertEquals(QlogaActionEnum.AUTO_NO_REVIEW.getPast(), order.getActionPast());
        order.setStatusRecord(record(ActorsEnum.RESOURCE, "ACCEPT"));
        // A RESOURCE actor has no action enum here, so the text falls back to "Undefined".
        assertEquals("Undefined", order.getActionPast());
    }

    @Test
    void mailForTheCustomer() {
        Order2Mail mail = order().getOrder2Mail(ActorsEnum.CUSTOMER, SERVICES, CONDITIONS);
        assertEquals(7L, mail.getId());
        assertEquals(123.45, mail.getSum());
        // 10:30 at +02:00 converts to a UTC local time of 08:30.
        assertEquals(LocalDateTime.of(2031, 5, 6, 8, 30), mail.getServiceDate());
        assertEquals(3L, mail.getPrvId());
        assertEquals("ACCEPTED", mail.getStatus());
        // The recipient is written in short form: "cst" for the customer and "prv" for the
        // provider.
        assertEquals("cst", mail.getParty2notify());
        assertEquals(CstActionEnum.ACCEPT.getPast(), mail.getActionComment());
        assertEquals(25.0, mail.getCalloutAmount());
        assertEquals(24, mail.getCancelHrs());
        assertEquals(List.of("cst notes", "prv notes", "Sparkle Ltd", "Ann", "Admin", "Carl", "Cust"),
                List.of(mail.getCstNotes(), mail.getPrvNotes(), mail.getPrvOrgName(), mail.getPrvAdminFName(),
                        mail.getPrvAdminSName(), mail.getCstFName(), mail.getCstSName()));
        // The customer's mail shows the customer's rating, 3000 shown as 3.0, along with the
        // review and ratings from the customer part.
        assertEquals(3.0, mail.getOverallRating());
        assertEquals("great", mail.getPublicFeedback());
        assertEquals("private great", mail.getPrivateFeedback());
        assertEquals("Quality", mail.getRatings().get(0).getFirst());
        assertEquals(5, mail.getRatings().get(0).getSecond());

        OrderService2Mail service = mail.getServices().get(0);
        // The service line takes its name and unit from SERVICES, divides the cost by 100, 1250 to
        // 12.5, and resolves condition ids to names.
        assertEquals(List.of("Cleaning", "hour", 60L, 3, 12.5, List.of("Pets")), List.of(service.getName(),
                service.getUnit(), service.getTimeNorm(), service.getQty(), service.getCost(), service.getConditions()));

        OrderDayPlan2Mail plan = mail.getDayPlans().iterator().next();
        assertEquals(true, mail.getRepeated());
        assertEquals(SERVICE_DATE.toLocalDate(), plan.getDay());
        // visit1 reads 10:30, the service date's local time, not the plan's 07:00, and visit2
        // drops its seconds, from 14:15:30 to 14:15.
        assertEquals(LocalTime.of(10, 30), plan.getVisit1());
        assertEquals(LocalTime.of(14, 15), plan.getVisit2());
        assertNull(plan.getVisit3());
    }

    @Test
    void mailForTheProviderWithoutCalloutOrPlans() {
        Order order = order();
        // Switching the callout off makes the mail leave out both the callout amount and the
        // cancellation hours.
        order.setCallout(false);
        // An empty plan set gives null day plans and repeated false.
        order.setDayPlans(new HashSet<>());
        Order2Mail mail = order.getOrder2Mail(ActorsEnum.PROVIDER, SERVICES, CONDITIONS);
        assertEquals("prv", mail.getParty2notify());
        // The provider's mail switches to the provider's rating, 4500 shown as 4.5, and to the
        // provider part's review.
        assertEquals(4.5, mail.getOverallRating());
        assertEquals("polite", mail.getPublicFeedback());
        assertEquals("Payment", mail.getRatings().get(0).getFirst());
        assertNull(mail.getCalloutAmount());
        assertNull(mail.getCancelHrs());
        assertEquals(false, mail.getRepeated());
        assertNull(mail.getDayPlans());

        // With an empty service map the lookup for qServiceId 10 fails, and the mail builder
        // reports this as QException.
        assertThrows(QException.class, () -> order.getOrder2Mail(ActorsEnum.PROVIDER, Map.of(), CONDITIONS));
    }
}
