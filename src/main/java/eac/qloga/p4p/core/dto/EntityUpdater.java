/*
 * Copies values from incoming DTOs onto their persistence entities as a partial update. A null DTO
 * changes nothing, and a null field keeps the entity's current value. Zoned times are shifted to
 * UTC and stored as local date-times without a zone. The three-argument overloads first set one
 * extra field and then delegate to the two-argument form for the same entity type.
 */
package eac.qloga.p4p.core.dto;

import eac.qloga.bare.dto.OffTime;
import eac.qloga.bare.dto.WorkHours;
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
import java.time.ZoneOffset;
import java.util.Objects;

public class EntityUpdater
{

  public static void update(final AssignEN assignEN, final Assign assign)
  {
    if (Objects.isNull(assign))
      return;

    if (Objects.nonNull(assign.getFrom()))
      assignEN.setFrom(assign.getFrom().withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime());

    if (Objects.nonNull(assign.getTo()))
      assignEN.setTo(assign.getTo().withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime());

    if (Objects.nonNull(assign.getSenior()))
      assignEN.setSenior(assign.getSenior());

  }

  public static void update(HresEN resourceEN, Hres resource)
  {
    if (Objects.isNull(resource))
      return;
    
    // Each field is checked on its own, so a DTO with only rate set updates rate and leaves the
    // dates and soloProvider untouched.
    if(Objects.nonNull(resource.getConsentDate()))
        resourceEN.setConsentDate(resource.getConsentDate().withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime());
    
    if(Objects.nonNull(resource.getRate()))
        resourceEN.setRate(resource.getRate());
    
    if(Objects.nonNull(resource.getRateDate()))
        resourceEN.setRateDate(resource.getRateDate().withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime());
    
    if(Objects.nonNull(resource.getSoloProvider()))
        resourceEN.setSoloProvider(resource.getSoloProvider());
  }

  public static void update(HresWorkHoursEN resourceWorkingHoursEN, WorkHours resourceWorkingHours)
  {

    if (Objects.isNull(resourceWorkingHours))
      return;

    if (Objects.nonNull(resourceWorkingHours.getFrom()))
      resourceWorkingHoursEN.setFrom(resourceWorkingHours.getFrom());

    if (Objects.nonNull(resourceWorkingHours.getTo()))
      resourceWorkingHoursEN.setTo(resourceWorkingHours.getTo());
  }

  /**
   * A null DTO returns before weekDay is applied, so the day is not set even when weekDay is
   * given. A null weekDay keeps the stored day, while from and to are still copied.
   */
  public static void update(HresWorkHoursEN resourceWorkingHoursEN, WorkHours resourceWorkingHours, DayOfWeek weekDay)
  {

    if (Objects.isNull(resourceWorkingHours))
      return;

    if (Objects.nonNull(weekDay))
      resourceWorkingHoursEN.setWeekDay(weekDay);

    update(resourceWorkingHoursEN, resourceWorkingHours);
  }
  
  public static void update(HresOffTimeEN resourceOffTimeEN, OffTime resourceOffTime)
  {

    if (Objects.isNull(resourceOffTime))
      return;

    if (Objects.nonNull(resourceOffTime.getFrom()))
      resourceOffTimeEN.setFrom(resourceOffTime.getFrom().withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime());

    if (Objects.nonNull(resourceOffTime.getTo()))
      resourceOffTimeEN.setTo(resourceOffTime.getTo().withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime());
  }

  /**
   * The id is written only when both the DTO and id are non-null; the zoned from and to are then
   * converted by the two-argument overload.
   */
  public static void update(HresOffTimeEN resourceOffTimeEN, OffTime resourceOffTime, Long id)
  {

    if (Objects.isNull(resourceOffTime))
      return;

    if (Objects.nonNull(id))
      resourceOffTimeEN.setId(id);

    update(resourceOffTimeEN, resourceOffTime);
  }

  /**
   * Only offeredSum, orderedDate, validDate, notes and visits are copied, and the two dates go
   * through the same UTC conversion.
   */
  public static void update(RqEN requestEN, Rq request)  {
    if (Objects.isNull(request)) return;
    if (Objects.nonNull(request.getOfferedSum())) requestEN.setOfferedSum(request.getOfferedSum());
    if (Objects.nonNull(request.getOrderedDate())) requestEN.setOrderedDate(request.getOrderedDate().withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime());
    if (Objects.nonNull(request.getValidDate())) requestEN.setValidDate(request.getValidDate().withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime());
    if (Objects.nonNull(request.getNotes())) requestEN.setNotes(request.getNotes());
    if (Objects.nonNull(request.getVisits())) requestEN.setVisits(request.getVisits());
  }

  /**
   * Only the quantity is copied; a null qty leaves the stored quantity as it was.
   */
  public static void update(RqServiceEN reqServiceEN, RqService reqService)  {
    if (Objects.isNull(reqService)) return;
    if (Objects.nonNull(reqService.getQty())) reqServiceEN.setQty(reqService.getQty());
  }

  /**
   * Only the active flag is copied, so a null active keeps the customer's current state.
   */
  public static void update(CstEN customerEN, Customer customer)  {
    if (Objects.isNull(customer)) return;
    if (Objects.nonNull(customer.getActive())) customerEN.setActive(customer.getActive());
  }
}
