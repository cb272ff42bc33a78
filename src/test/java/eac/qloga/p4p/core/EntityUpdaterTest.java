/*
 * Exercises the EntityUpdater.update overloads that copy DTO values onto entities: zoned
 * date-times become UTC LocalDateTime, null DTO fields leave the entity's value in place, and a
 * null DTO changes nothing. Fixed instants make the conversion exact, and KEPT marks a value an
 * update must not overwrite.
 */
package eac.qloga.p4p.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import eac.qloga.bare.dto.OffTime;
import eac.qloga.bare.dto.WorkHours;
import eac.qloga.p4p.core.dto.EntityUpdater;
import eac.qloga.p4p.cst.dto.Customer;
import eac.qloga.p4p.cst.jpa.CstEN;
import eac.qloga.p4p.hres.dto.Assign;
import eac.qloga.p4p.hres.dto.Hres;
import eac.qloga.p4p.hres.jpa.HresEN;
import eac.qloga.p4p.hres.jpa.HresOffTimeEN;
import eac.qloga.p4p.hres.jpa.HresWorkHoursEN;
import eac.qloga.p4p.prv.jpa.AssignEN;
import eac.qloga.p4p.rq.dto.Rq;
import eac.qloga.p4p.rq.dto.RqService;
import eac.qloga.p4p.rq.jpa.RqEN;
import eac.qloga.p4p.rq.jpa.RqServiceEN;

import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

import org.junit.jupiter.api.Test;

/** Partial updates of entities from DTOs. */
class EntityUpdaterTest {

    /**
     * 10:00 at UTC+2 is the same instant as 08:00 UTC, which is why EIGHT_UTC is the expected
     * stored value.
     */
    static final ZonedDateTime TEN_PLUS_TWO = ZonedDateTime.of(2031, 5, 6, 10, 0, 0, 0, ZoneOffset.ofHours(2));
    static final LocalDateTime EIGHT_UTC = LocalDateTime.of(2031, 5, 6, 8, 0);
    /**
     * Set on an entity beforehand; finding it afterwards proves the update skipped that field.
     */
    static final LocalDateTime KEPT = LocalDateTime.of(2020, 1, 1, 0, 0);

    @Test
    void assignAndResourceTimesAreStoredInUtcAndNullsKeepValues() {
        AssignEN assignEN = new AssignEN();
        assignEN.setTo(KEPT);
        // The Assign carries from and senior but no to, so to must stay KEPT.
        EntityUpdater.update(assignEN, Assign.builder().from(TEN_PLUS_TWO).senior(true).build());
        assertEquals(EIGHT_UTC, assignEN.getFrom());
        assertEquals(KEPT, assignEN.getTo());
        assertEquals(true, assignEN.getSenior());
        // The cast picks the Assign overload for a null argument, which would otherwise be
        // ambiguous among the update overloads; a null DTO leaves every field as it was.
        EntityUpdater.update(assignEN, (Assign) null);
        assertEquals(EIGHT_UTC, assignEN.getFrom());

        HresEN hresEN = new HresEN();
        hresEN.setRate(900L);
        // rate is not set in the DTO, so the stored 900 stays; soloProvider false is still copied,
        // showing that only null is skipped.
        EntityUpdater.update(hresEN, Hres.builder().consentDate(TEN_PLUS_TWO).rateDate(TEN_PLUS_TWO).soloProvider(false).build());
        assertEquals(EIGHT_UTC, hresEN.getConsentDate());
        assertEquals(EIGHT_UTC, hresEN.getRateDate());
        assertEquals(900L, hresEN.getRate());
        assertEquals(false, hresEN.getSoloProvider());
    }

    @Test
    void workHoursAndOffTime() {
        WorkHours hours = new WorkHours();
        hours.setFrom(LocalTime.of(9, 0));
        HresWorkHoursEN hoursEN = new HresWorkHoursEN();
        hoursEN.setTo(LocalTime.of(17, 0));
        // The week day comes from the third argument, not from WorkHours; from is copied while the
        // null to keeps 17:00.
        EntityUpdater.update(hoursEN, hours, DayOfWeek.MONDAY);
        assertEquals(LocalTime.of(9, 0), hoursEN.getFrom());
        assertEquals(LocalTime.of(17, 0), hoursEN.getTo());
        assertEquals(DayOfWeek.MONDAY, hoursEN.getWeekDay());
        // A null WorkHours leaves even the week day alone, though FRIDAY is passed.
        EntityUpdater.update(hoursEN, null, DayOfWeek.FRIDAY);
        assertEquals(DayOfWeek.MONDAY, hoursEN.getWeekDay());

        OffTime off = new OffTime();
        off.setTo(TEN_PLUS_TWO);
        HresOffTimeEN offEN = new HresOffTimeEN();
        offEN.setId(1L);
        offEN.setFrom(KEPT);
        // With a null id argument the entity keeps id 1; the DTO's from is null so KEPT stays, and
        // to arrives as 08:00 UTC.
        EntityUpdater.update(offEN, off, null);
        assertEquals(1L, offEN.getId());
        assertEquals(KEPT, offEN.getFrom());
        assertEquals(EIGHT_UTC, offEN.getTo());
        // A non-null id argument overwrites the entity's id.
        EntityUpdater.update(offEN, off, 2L);
        assertEquals(2L, offEN.getId());
        // A null OffTime ignores the id argument as well, so the id stays 2.
        EntityUpdater.update(offEN, null, 3L);
        assertEquals(2L, offEN.getId());
    }

    @Test
    void requestServiceAndCustomer() {
        RqEN rqEN = new RqEN();
        rqEN.setNotes("old");
        // notes is left null, so the stored "old" survives; offeredSum, visits and both dates are
        // copied, the dates moved to UTC.
        EntityUpdater.update(rqEN, Rq.builder().offeredSum(5000L).orderedDate(TEN_PLUS_TWO).validDate(TEN_PLUS_TWO)
                .visits(2).build());
        assertEquals(5000L, rqEN.getOfferedSum());
        assertEquals(EIGHT_UTC, rqEN.getOrderedDate());
        assertEquals(EIGHT_UTC, rqEN.getValidDate());
        assertEquals("old", rqEN.getNotes());
        assertEquals(2, rqEN.getVisits());

        RqServiceEN serviceEN = new RqServiceEN();
        EntityUpdater.update(serviceEN, RqService.builder().qty(4L).build());
        assertEquals(4L, serviceEN.getQty());
        // An empty RqService has a null qty, which keeps 4 rather than clearing it.
        EntityUpdater.update(serviceEN, new RqService());
        assertEquals(4L, serviceEN.getQty());

        CstEN cstEN = new CstEN();
        // A Customer made from an id alone has a null active, so the entity's active stays null;
        // the builder's false is copied on the next update.
        EntityUpdater.update(cstEN, new Customer(1L));
        assertNull(cstEN.getActive());
        EntityUpdater.update(cstEN, Customer.builder().active(false).build());
        assertEquals(false, cstEN.getActive());
    }
}
