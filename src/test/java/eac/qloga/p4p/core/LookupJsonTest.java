/*
 * Serializes lookup, field-selector and search-filter objects with a plain ObjectMapper and
 * inspects the tree, so the tests pin down the JSON clients see rather than Java getters.
 * Enum-backed lists are compared with values() in declaration order, field names are read in
 * output order where order matters, and restriction maps are checked per actor. The three helpers
 * turn a node's field names, a list's code entries and an enum's constants into string lists,
 * which keeps each comparison a single assertEquals.
 */
package eac.qloga.p4p.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import eac.qloga.bare.enums.ActorsEnum;
import eac.qloga.bare.enums.VerificationType;
import eac.qloga.p4p.core.dto.AssignFieldsSelector;
import eac.qloga.p4p.core.dto.HresFieldsSelector;
import eac.qloga.p4p.core.dto.OrderFieldsSelector;
import eac.qloga.p4p.core.dto.OrderLookup;
import eac.qloga.p4p.core.dto.RqFieldsSelector;
import eac.qloga.p4p.core.dto.RqLookup;
import eac.qloga.p4p.cst.enums.CstFields;
import eac.qloga.p4p.cst.enums.CstPublicProfileKey;
import eac.qloga.p4p.hres.enums.ApplicantPublicProfileKey;
import eac.qloga.p4p.hres.enums.HresFields;
import eac.qloga.p4p.hres.enums.HresPublicProfileKey;
import eac.qloga.p4p.order.enums.CstActionEnum;
import eac.qloga.p4p.order.enums.OrderFields;
import eac.qloga.p4p.order.enums.OrderStatus;
import eac.qloga.p4p.order.enums.PrvActionEnum;
import eac.qloga.p4p.order.enums.QlogaActionEnum;
import eac.qloga.p4p.prv.enums.AssignFields;
import eac.qloga.p4p.prv.enums.PrvFields;
import eac.qloga.p4p.prv.enums.ProviderPublicProfileKey;
import eac.qloga.p4p.rq.enums.RqAction;
import eac.qloga.p4p.rq.enums.RqFields;
import eac.qloga.p4p.rq.enums.RqStatus;
import eac.qloga.p4p.search_filters.CstRequestSearchFilter;
import eac.qloga.p4p.search_filters.OrderFilter;
import eac.qloga.p4p.search_filters.PrvRequestSearchFilter;
import eac.qloga.p4p.search_filters.PrvSearchBaseFilter;
import eac.qloga.p4p.search_filters.PrvSearchFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

/** Lookups, field visibility and search filters, as Jackson writes them. */
class LookupJsonTest {

    /**
     * Default configuration with no modules or naming strategy, so output reflects only the DTOs'
     * own annotations.
     */
    static final ObjectMapper JSON = new ObjectMapper();

    static List<String> fieldNames(JsonNode node) {
        List<String> names = new ArrayList<>();
        // ObjectNode keeps insertion order, so for valueToTree the names follow the order Jackson
        // wrote the properties.
        node.fieldNames().forEachRemaining(names::add);
        return names;
    }

    static List<String> codes(JsonNode list) {
        List<String> codes = new ArrayList<>();
        // Each entry must carry a code; without one, get returns null and asText throws
        // NullPointerException.
        list.forEach(r -> codes.add(r.get("code").asText()));
        return codes;
    }

    static List<String> names(Enum<?>[] values) {
        // Names come in declaration order, so comparing them with codes also checks that a lookup
        // keeps enum order.
        return Arrays.stream(values).map(Enum::name).toList();
    }

    @Test
    void orderLookupListsEveryStatusAndActionInOrder() {
        JsonNode lookup = JSON.valueToTree(new OrderLookup());
        // Each list must hold every constant in ordinal order; adding an enum constant changes the
        // expected list automatically.
        assertEquals(names(OrderStatus.values()), codes(lookup.get("statuses")));
        assertEquals(names(CstActionEnum.values()), codes(lookup.get("cst_actions")));
        assertEquals(names(PrvActionEnum.values()), codes(lookup.get("prv_actions")));
        assertEquals(names(QlogaActionEnum.values()), codes(lookup.get("qloga_actions")));

        // The first status writes exactly code, display, tip and phase in that order; keys such as
        // visitDisplay and c1 are absent for it.
        assertEquals(List.of("code", "display", "tip", "phase"), fieldNames(lookup.get("statuses").get(0)));
        // Indexing by ordinal relies on the list following enum order, as checked above.
        JsonNode paid = lookup.get("statuses").get(OrderStatus.VISIT_PAID.ordinal());
        assertEquals("Paid", paid.get("visitDisplay").asText());
        assertEquals("Execution", paid.get("phase").asText());
        assertEquals("#D4F6E2", paid.get("c1").asText());

        JsonNode cancel = lookup.get("cst_actions").get(CstActionEnum.VISIT_CANCEL.ordinal());
        // VISIT_CANCEL has sortOrder 999, severity ATTN and its own visitDisplay.
        assertEquals(999, cancel.get("sortOrder").asInt());
        assertEquals("ATTN", cancel.get("severity").asText());
        assertEquals("Cancel", cancel.get("visitDisplay").asText());
        // The first provider action has no visitDisplay, so that key appears per entry rather than
        // on every action.
        assertFalse(lookup.get("prv_actions").get(0).has("visitDisplay"));
        // Each entry in this list has exactly code and display, in that order.
        lookup.get("qloga_actions").forEach(r -> assertEquals(List.of("code", "display"), fieldNames(r)));
    }

    @Test
    void rqLookupListsStatusesAndActions() {
        JsonNode lookup = JSON.valueToTree(new RqLookup());
        assertEquals(names(RqStatus.values()), codes(lookup.get("statuses")));
        assertEquals(names(RqAction.values()), codes(lookup.get("actions")));
        // The first request status writes only code and tip; PAUSED below also has c1, so colour
        // keys appear per status.
        assertEquals(List.of("code", "tip"), fieldNames(lookup.get("statuses").get(0)));
        assertEquals("#FEFFE6", lookup.get("statuses").get(RqStatus.PAUSED.ordinal()).get("c1").asText());
        JsonNode pause = lookup.get("actions").get(RqAction.PAUSE.ordinal());
        // PAUSE writes these five keys in exactly this order.
        assertEquals(List.of("code", "display", "tip", "sortOrder", "severity"), fieldNames(pause));
        assertEquals("WARN", pause.get("severity").asText());
    }

    @Test
    void restrictionsSelectorsAndProfileDefaults() {
        // restrictions maps an actor to a set of fields; on orders the customer's set is exactly
        // PRV_ACTIONS.
        assertEquals(Set.of(OrderFields.PRV_ACTIONS), OrderFields.restrictions.get(ActorsEnum.CUSTOMER));
        // containsAll only requires these two for a resource, so its set may hold more.
        assertTrue(OrderFields.restrictions.get(ActorsEnum.RESOURCE).containsAll(Set.of(OrderFields.SUM, OrderFields.PAYMENTS)));
        assertFalse(HresFields.restrictions.get(ActorsEnum.CUSTOMER).contains(HresFields.ID));
        // Size one less than all constants, with ID missing, means the customer's set holds every
        // HresFields constant except ID.
        assertEquals(HresFields.values().length - 1, HresFields.restrictions.get(ActorsEnum.CUSTOMER).size());
        assertEquals(Set.of(AssignFields.HRES_ACTIONS), AssignFields.restrictions.get(ActorsEnum.PROVIDER));
        assertEquals(Set.of(CstFields.FAVS), CstFields.restrictions.get(ActorsEnum.RESOURCE));
        // No entry for a customer on customer fields: get returns null, not an empty set, so
        // callers must handle null.
        assertNull(CstFields.restrictions.get(ActorsEnum.CUSTOMER));
        assertEquals(Set.of(PrvFields.RESOURCES, PrvFields.FAVS), PrvFields.restrictions.get(ActorsEnum.CUSTOMER));
        assertEquals(Set.of(RqFields.VIEWS, RqFields.SEARCHES, RqFields.ACTIONS, RqFields.HISTORY),
                RqFields.restrictions.get(ActorsEnum.PROVIDER));

        // Each all selector has every constant of its enum in self.
        assertEquals(Set.of(OrderFields.values()), OrderFieldsSelector.all.getSelf());
        assertEquals(Set.of(HresFields.values()), HresFieldsSelector.all.getSelf());
        assertEquals(Set.of(AssignFields.values()), AssignFieldsSelector.all.getSelf());
        JsonNode rqAll = JSON.valueToTree(RqFieldsSelector.all);
        // Set.copyOf ignores key order here; only the five keys are checked.
        assertEquals(Set.of("self", "addr", "cstReview", "cstVrfs", "services"), Set.copyOf(fieldNames(rqAll)));
        assertEquals(RqFields.values().length, rqAll.get("self").size());
        // addr holds seven values; the count is fixed here rather than taken from an enum.
        assertEquals(7, rqAll.get("addr").size());
        // A fresh selector writes no keys at all.
        assertEquals(List.of(), fieldNames(JSON.valueToTree(new OrderFieldsSelector())));

        // getDefault returns a string per key, such as none, true, false or full.
        assertEquals("none", CstPublicProfileKey.getDefault(CstPublicProfileKey.P4P_CST_PPROFILE_MNAME));
        assertEquals("true", CstPublicProfileKey.getDefault(CstPublicProfileKey.P4P_CST_PPROFILE_EMAIL));
        assertEquals("false", HresPublicProfileKey.getDefault(HresPublicProfileKey.P4P_HRES_PPROFILE_EMAIL));
        assertEquals("full", ApplicantPublicProfileKey.getDefault(ApplicantPublicProfileKey.P4P_APPL_PPROFILE_FNAME));
        assertEquals("true", ProviderPublicProfileKey.getDefault(ProviderPublicProfileKey.P4P_PRV_PPROFILE_OFFTIME));
        // Every customer profile key needs a default; the key's name is the failure message, so a
        // constant without one is named.
        for (CstPublicProfileKey key : CstPublicProfileKey.values()) {
            assertTrue(CstPublicProfileKey.getDefault(key) != null, key.name());
        }
    }

    @Test
    void searchFiltersCopyDefaultAndLeaveOutEmpties() {
        PrvSearchBaseFilter base = new PrvSearchBaseFilter();
        base.setRating(4);
        base.setVrfTypes(new ArrayList<>(List.of(VerificationType.IDENTITY)));
        base.setIndividual(true);
        base.setOrdersQty(3L);
        base.setRepeatedCustomerRate(50L);
        base.setClearanceTypeId(2L);
        base.setMapCentreLat(53.8);
        base.setMapCentreLng(-1.5);
        PrvSearchFilter filter = new PrvSearchFilter(base);
        // proximity was never set on base yet reads 200, while the other seven come from base.
        // List.of throws on null, and Long 200 does not equal Integer 200, so each literal's type
        // must match its getter's boxed type.
        assertEquals(List.of(200L, 4, 2L, true, 3L, 50L, 53.8, -1.5), List.of(filter.getProximity(), filter.getRating(),
                filter.getClearanceTypeId(), filter.getIndividual(), filter.getOrdersQty(),
                filter.getRepeatedCustomerRate(), filter.getMapCentreLat(), filter.getMapCentreLng()));
        // assertSame: the list is shared with base, not copied, so a change through one shows
        // through the other.
        assertSame(base.getVrfTypes(), filter.getVrfTypes());
        assertNull(filter.getServiceIds());
        assertNull(filter.getServiceCatIds());

        JsonNode json = JSON.valueToTree(new PrvSearchFilter(new PrvSearchBaseFilter()));
        // With everything unset only proximity is written, carrying its 200 default, while the
        // unset fields are left out.
        assertEquals(List.of("proximity"), fieldNames(json));
        filter.setServiceIds(new Long[0]);
        // An empty serviceIds array is left out of JSON just like null.
        assertFalse(JSON.valueToTree(filter).has("serviceIds"));

        PrvRequestSearchFilter rqFilter = new PrvRequestSearchFilter();
        // matchServices is false by default and still written, so false is not treated as empty.
        assertEquals(Set.of("proximity", "matchServices"), Set.copyOf(fieldNames(JSON.valueToTree(rqFilter))));
        assertEquals(false, rqFilter.getMatchServices());
        // A fresh customer request filter writes no keys, unlike the provider one with proximity.
        assertEquals(List.of(), fieldNames(JSON.valueToTree(new CstRequestSearchFilter())));
        OrderFilter orderFilter = new OrderFilter();
        orderFilter.setStatuses(new OrderStatus[0]);
        orderFilter.setOrderId(9L);
        // Statuses set to an empty array are dropped, leaving orderId as the only key.
        Iterator<String> orderNames = JSON.valueToTree(orderFilter).fieldNames();
        assertEquals("orderId", orderNames.next());
        assertFalse(orderNames.hasNext());
    }
}
