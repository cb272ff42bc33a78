/*
 * Pins down DTO behaviour that field lists do not show: contacts created on demand, joined names,
 * builder defaults, id-only equality that reaches across to entities, the JSON name of the service
 * id, review emptiness and the sort order of lookups. Each test builds its objects directly, with
 * no container or database, so the tests do not depend on each other or on order.
 */
package eac.qloga.p4p;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;

import eac.qloga.bare.dto.person.Address;
import eac.qloga.p4p.core.dto.Rating;
import eac.qloga.p4p.cst.dto.CstPublicProfile;
import eac.qloga.p4p.cst.dto.Customer;
import eac.qloga.p4p.lookups.dto.FeedbackCat;
import eac.qloga.p4p.lookups.dto.QService;
import eac.qloga.p4p.order.dto.OrderReview;
import eac.qloga.p4p.order.dto.OrderedService;
import eac.qloga.p4p.order.jpa.OrderServiceEN;
import eac.qloga.p4p.prv.dto.Provider;
import eac.qloga.p4p.prv.dto.ProviderService;
import eac.qloga.p4p.prv.jpa.PrvServiceEN;
import eac.qloga.p4p.rq.dto.RqService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

/** Customers, providers, their services, reviews and sorted lookups. */
class PartiesTest {

    @Test
    void profileMakesContactsWhenAbsentAndJoinsNames() {
        CstPublicProfile profile = new CstPublicProfile();
        // Starting from null contacts checks that the email, phone and address setters create the
        // contacts object instead of needing one to exist.
        profile.setContacts(null);
        profile.setEmail("a@b.c");
        profile.setPhoneNumber(7700900123L);
        Address address = new Address();
        profile.setAddress(address);
        assertEquals("a@b.c", profile.getContacts().getEmail());
        assertEquals(7700900123L, profile.getContacts().getPhoneNumber());
        // The same instance is passed, so this holds whether or not Address overrides equals.
        assertEquals(address, profile.getContacts().getAddress());

        assertEquals("Ann Mary Smith", CstPublicProfile.builder().fname("Ann").mname("Mary").sname("Smith").build().getFullName());
        // An empty middle name is skipped rather than leaving a double space: "Ann Smith", not
        // "Ann  Smith".
        assertEquals("Ann Smith", CstPublicProfile.builder().fname("Ann").mname("").sname("Smith").build().getFullName());
    }

    @Test
    void buildersDefaultAndEqualityIsById() {
        Customer customer = Customer.builder().id(1L).build();
        // The builder fills favs and ratingsByCat with empty collections when they are not set.
        assertTrue(customer.getFavs().isEmpty());
        assertTrue(customer.getRatingsByCat().isEmpty());
        // Setting favs to null explicitly overrides that default, so callers cannot assume the
        // collection is present.
        assertEquals(null, Customer.builder().favs(null).build().getFavs());
        // Equality ignores rating: a customer built with id 1 and rating 5 equals one made from id
        // 1 alone.
        assertEquals(new Customer(1L), Customer.builder().id(1L).rating(5).build());
        assertNotEquals(new Customer(1L), new Customer(2L));

        Provider provider = Provider.builder().id(3L).build();
        // calloutCharge defaults to false rather than null, unless it is set to null explicitly as
        // two lines below.
        assertEquals(false, provider.getCalloutCharge());
        assertTrue(provider.getServices().isEmpty());
        assertEquals(null, Provider.builder().calloutCharge(null).build().getCalloutCharge());
        assertEquals(new Provider(3L), provider);
        // Equal providers must share a hash code, or HashSet and HashMap lookups would miss them.
        assertEquals(new Provider(3L).hashCode(), provider.hashCode());
        assertNotEquals(new Provider(4L), provider);
    }

    @Test
    void servicesEqualTheirEntitiesById() {
        OrderServiceEN orderServiceEN = new OrderServiceEN();
        orderServiceEN.setId(5L);
        OrderedService ordered = OrderedService.builder().id(5L).qty(1).build();
        // OrderedService equals also accepts the entity type, comparing ids across DTO and entity.
        assertTrue(ordered.equals(orderServiceEN));
        assertTrue(ordered.equals(OrderedService.builder().id(5L).qty(9).build()));
        // Two services without ids do not compare equal, so a null id matches nothing.
        assertFalse(OrderedService.builder().build().equals(OrderedService.builder().build()));
        // Ids of 5 with qty 1 and qty 9 collapse to one set element, so hashCode too depends on
        // the id alone.
        assertEquals(1, new HashSet<>(List.of(ordered, OrderedService.builder().id(5L).qty(9).build())).size());

        PrvServiceEN prvServiceEN = new PrvServiceEN();
        prvServiceEN.setId(6L);
        ProviderService service = ProviderService.builder().id(6L).unitCost(100L).build();
        assertTrue(service.equals(prvServiceEN));
        assertFalse(service.equals(ProviderService.builder().id(7L).build()));
        // As with OrderedService, services with null ids do not compare equal.
        assertFalse(new ProviderService().equals(new ProviderService()));
    }

    @Test
    void serviceIdsBindFromTheirJsonName() throws Exception {
        ObjectMapper json = new ObjectMapper();
        // Jackson's default naming turns getQServiceId into qserviceId, so these lines check that
        // each DTO binds the camel-case key instead.
        String body = "{\"qServiceId\":7}";
        assertEquals(7L, json.readValue(body, OrderedService.class).getQServiceId());
        assertEquals(7L, json.readValue(body, RqService.class).getQServiceId());
        assertEquals(7L, json.readValue(body, ProviderService.class).getQServiceId());
        // Writing is checked as well, so the same key appears on output and not only on input.
        assertEquals(7, json.valueToTree(OrderedService.builder().qServiceId(7L).build()).get("qServiceId").asInt());
    }

    @Test
    void reviewIsEmptyWithoutFeedbackOrRatings() {
        // A review with no feedback, private feedback or ratings counts as empty; any one of the
        // three makes it non-empty.
        assertTrue(new OrderReview().isEmpty());
        assertFalse(OrderReview.builder().privateFeedback("x").build().isEmpty());
        assertFalse(OrderReview.builder().feedback("x").build().isEmpty());
        assertFalse(OrderReview.builder().ratings(List.of(new Rating("Quality", 5))).build().isEmpty());
    }

    @Test
    void lookupsSortBySortOrder() {
        List<QService> services = new ArrayList<>(List.of(QService.builder().name("b").sortOrder(2).build(),
                QService.builder().name("a").sortOrder(1).build(), QService.builder().name("c").sortOrder(3).build()));
        // sort(null) uses natural ordering, so with input order b, a, c this exercises
        // QService.compareTo by sortOrder, not by name.
        services.sort(null);
        assertEquals("abc", services.stream().map(QService::getName).collect(Collectors.joining()));
        assertEquals("xy", Stream.of(FeedbackCat.builder().name("y").sortOrder(20).build(),
                FeedbackCat.builder().name("x").sortOrder(10).build()).sorted().map(FeedbackCat::getName)
                .collect(Collectors.joining()));
        // A QService without sortOrder throws on compare, so every element needs a sortOrder
        // before a list is sorted.
        assertThrows(NullPointerException.class, () -> new QService().compareTo(services.get(0)));
    }
}
