/*
 * Holds one order between a customer and a provider, with its parties, address, ordered services,
 * optional day plans of up to three visits, payments and assignments. Money values are whole
 * cents, and the visit count and amount methods derive from the day plans and services.
 * getAllVisits turns each day plan's timed visits into UTC timestamps, which move1visit2order uses
 * to collapse a one-visit plan into the service date. getOrder2Mail builds a mail envelope from
 * the status record, which getActionPast turns into readable text, together with the lookup maps
 * passed in.
 */
package eac.qloga.p4p.order.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;

import eac.qloga.bare.dto.OptionalField;
import eac.qloga.bare.dto.Org;
import eac.qloga.bare.dto.Tuple;
import eac.qloga.bare.dto.media.MediaAlbum;
import eac.qloga.bare.dto.payment.PayTxn;
import eac.qloga.bare.dto.person.Address;
import eac.qloga.bare.dto.person.Person;
import eac.qloga.bare.enums.ActorsEnum;
import eac.qloga.bare.exceptions.QException;
import eac.qloga.bare.qaws.envelopes.p4p.Order2Mail;
import eac.qloga.bare.qaws.envelopes.p4p.OrderDayPlan2Mail;
import eac.qloga.bare.qaws.envelopes.p4p.OrderService2Mail;
import eac.qloga.bare.services.BareUtil;
import eac.qloga.p4p.core.dto.LifeCycled;
import eac.qloga.p4p.cst.dto.Customer;
import eac.qloga.p4p.hres.dto.Assign;
import eac.qloga.p4p.lookups.dto.QService;
import eac.qloga.p4p.lookups.dto.ServiceCondition;
import eac.qloga.p4p.order.enums.CstActionEnum;
import eac.qloga.p4p.order.enums.PrvActionEnum;
import eac.qloga.p4p.order.enums.QlogaActionEnum;
import eac.qloga.p4p.prv.dto.Provider;
import eac.qloga.p4p.rq.dto.Rq;

import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import javax.validation.constraints.FutureOrPresent;
import javax.validation.constraints.NotNull;

import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.format.annotation.NumberFormat;
import org.springframework.util.CollectionUtils;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Order of services placed by a customer with a provider.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@SuppressWarnings("serial")
@Getter
@Setter
@ToString
@EqualsAndHashCode(onlyExplicitlyIncluded = true)
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Order extends LifeCycled {
	private static final Logger log = Logger.getLogger(Order.class.getName());

	/**
	 * Only the id takes part in equals and hashCode, so two orders with the same id compare equal
	 * whatever their other fields hold.
	 */
	@OptionalField
	@NumberFormat
	@EqualsAndHashCode.Include
	Long id;

	Address addr;

	@OptionalField
	MediaAlbum album;

	@OptionalField
	@NumberFormat
	Long amount;

	/**
	 * Read only when callout is true, and divided by 100 for mail, so 2500 becomes 25.0.
	 */
	@OptionalField
	@NumberFormat
	@Builder.Default
	Long calloutAmount = 0L;

	@OptionalField
	@Builder.Default
	Boolean callout = false;

	/**
	 * Validated as present or future; getOrder2Mail also uses its local time as the first visit of
	 * every day plan.
	 */
	@NotNull
	@DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
	@FutureOrPresent(message = "Service date must be in the future.")
	ZonedDateTime serviceDate; // target date

	@OptionalField
	Rq request;

	@OptionalField
	@Builder.Default
	Set<OrderedService> services = new HashSet<>();

	Provider provider;

	@OptionalField
	Integer cancelHrs;

	@OptionalField
	OrderPart providerPart;

	@OptionalField
	OrderPart customerPart;

	Customer customer;

	@OptionalField
	Person cstPerson;

	/**
	 * A non-empty set makes the order repeated and multiplies the total by the visit count.
	 */
	@OptionalField
	@Builder.Default
	Set<OrderDayPlan> dayPlans = new HashSet<>();

	@OptionalField
	MeetUp meetup;

	@OptionalField
	@Builder.Default
	Set<CstActionEnum> cstActions = new HashSet<>();

	@OptionalField
	@Builder.Default
	Set<PrvActionEnum> prvActions = new HashSet<>();

	@OptionalField
	@Builder.Default
	Set<PayTxn> payments = new HashSet<>();

	@OptionalField
	@Builder.Default
	List<Assign> assigns = new ArrayList<>();

	public Order(Long id) {
		this.id = id;
	}

	/**
	 * With no day plans the order counts as one visit; otherwise each plan adds one, plus one each
	 * for visit2 and visit3 when they have a time. The first visit is counted even without a time,
	 * so two plans, one with a timed visit2 and one with timed visit2 and visit3, give 2 + 1 + 2 =
	 * 5.
	 */
	public long calcVisits() {
		if (CollectionUtils.isEmpty(getDayPlans())) {
			return 1;
		} else {
			int numberOfVisits = 0;
			Iterator<OrderDayPlan> it = getDayPlans().iterator();
			OrderDayPlan dp = null;
			while (it.hasNext()) {
				dp = it.next();
				numberOfVisits++; // 1st visit is always counted
				if (Objects.nonNull(dp.getVisit2()) && Objects.nonNull(dp.getVisit2().getTime())) {
					numberOfVisits++;
				}
				if (Objects.nonNull(dp.getVisit3()) && Objects.nonNull(dp.getVisit3().getTime())) {
					numberOfVisits++;
				}
			}
			return numberOfVisits;
		}
	}

	/**
	 * Sums cost times quantity over the services, in cents: costs 1500 × 2 and 800 × 1 give 3800,
	 * and an empty set gives 0.
	 */
	public long calcOneVisitAmount() {
		return getServices().stream().mapToLong(s -> s.getCost() * s.getQty()).sum();
	}

	/**
	 * For a repeated order the one-visit amount is multiplied by the visit count: 5 visits × 3800
	 * = 19000.
	 */
	public long calcTotalAmount() {
		long oneVisitAmount = calcOneVisitAmount();
		if (CollectionUtils.isEmpty(getDayPlans())) {
			return oneVisitAmount;
		} else {
			return calcVisits() * oneVisitAmount;
		}
	}

	// callout is charged at the cost of the cheapest ordered service
	public long calcCalloutCharge() {
		// A null callout flag counts as no callout and gives 0.
		if (!Objects.isNull(getCallout()) && getCallout()) {
			// With costs 1500 and 800 this returns 800; an empty service set throws
			// NoSuchElementException.
			return services.stream().min(Comparator.comparing(OrderedService::getCost))
					.orElseThrow(NoSuchElementException::new).getCost();
		}
		return 0;
	}

	/**
	 * @return true - if order has day plans
	 */
	@JsonIgnore
	public boolean isRepeated() {
		return !CollectionUtils.isEmpty(dayPlans);
	}

	@JsonIgnore
	public Set<VisitParam> getAllVisits() {
		// Day-plan dates and times are read as UTC, not in the zone of serviceDate.
		ZoneId zid = ZoneOffset.UTC.normalized();
		Set<VisitParam> result = new HashSet<VisitParam>();
		// Only visits with a time are added, each tagged with its slot number 1 to 3; the result
		// is a HashSet, so it has no order.
		getDayPlans().forEach(day -> {
			if (Objects.nonNull(day.getVisit1()) && Objects.nonNull(day.getVisit1().getTime())) {
				result.add(new VisitParam(1, ZonedDateTime.of(day.getDay(), day.getVisit1().getTime(), zid), //
						day.getVisit1()));
			}
			if (Objects.nonNull(day.getVisit2()) && Objects.nonNull(day.getVisit2().getTime())) {
				result.add(new VisitParam(2, ZonedDateTime.of(day.getDay(), day.getVisit2().getTime(), zid), //
						day.getVisit2()));
			}
			if (Objects.nonNull(day.getVisit3()) && Objects.nonNull(day.getVisit3().getTime())) {
				result.add(new VisitParam(3, ZonedDateTime.of(day.getDay(), day.getVisit3().getTime(), zid), //
						day.getVisit3()));
			}
		});
		return result;

	}

	@JsonIgnore
	public OrderNtfSummary getNtfSummary() {
		// Id, amount, service date and status are always copied; customer, provider and address
		// details are filled only when present.
		OrderNtfSummary summary = OrderNtfSummary.builder().id(this.getId()).sum(this.getAmount())
				.serviceDate(this.getServiceDate()).status(this.getStatusRecord()).build();
		if (Objects.nonNull(this.getCustomer())) {
			summary.setCstId(this.getCustomer().getId());
		}
		if (Objects.nonNull(this.getCstPerson())) {
			summary.setCstName(this.getCstPerson().getFullName());
		}
		if (Objects.nonNull(this.getProvider())) {
			summary.setPrvId(this.getProvider().getId());
			if (Objects.nonNull(this.getProvider().getOrg())) {
				summary.setPrvName(this.getProvider().getOrg().getName());
			}
		}
		if (Objects.nonNull(this.getAddr())) {
			summary.setAddr(this.getAddr());
		}
		return summary;

	}

	/**
	 * If the order has a single day plan with a single visit, that visit becomes
	 * the service date and the day plans are cleared.
	 *
	 * @return - true if the visit was moved to the order
	 */
	public boolean move1visit2order() {
		if (!BareUtil.isNullOrEmpty(dayPlans) && dayPlans.size() == 1) {
			Set<VisitParam> visits = getAllVisits();
			// A single plan may still hold zero, two or three timed visits; only exactly one is
			// moved.
			if (visits.size() != 1) {
				return false;
			}
			// The new service date carries the UTC zone from getAllVisits.
			setServiceDate(visits.iterator().next().getDt());
			// Clearing the plans makes isRepeated false and calcVisits return 1 from then on.
			dayPlans.clear();
			return true;
		}
		return false;
	}

	@JsonIgnore
	public String getActionPast() {
		if (Objects.isNull(getStatusRecord())) {
			throw QException.badRequest("Order status record is not there.");
		}
		switch (getStatusRecord().getActor()) {
		case CUSTOMER:
			// The stored action text must match a constant name of the actor's enum, or valueOf
			// throws IllegalArgumentException.
			return CstActionEnum.valueOf(getStatusRecord().getAction()).getPast();
		case PROVIDER:
			return PrvActionEnum.valueOf(getStatusRecord().getAction()).getPast();
		case QLOGA:
			return QlogaActionEnum.valueOf(getStatusRecord().getAction()).getPast();
		default:
			return "Undefined";
		}
	}

	/**
	 * Expects serviceDate, provider and status record to be set, the customer as well when actor
	 * is CUSTOMER, and the chosen part to hold a review; every service ID must be a key of
	 * servicesMap and every condition ID a key of conditionsMap.
	 */
	public Order2Mail getOrder2Mail(ActorsEnum actor, final Map<Long, QService> servicesMap,
			final Map<Long, ServiceCondition> conditionsMap) {
		// amounts are stored in cents
		Order2Mail o2m = Order2Mail.builder().id(getId()).address(getAddr()).calloutCharge(callout)
				.sum(Objects.isNull(amount) ? 0.0 : amount / 100.0)
				.serviceDate(getServiceDate().withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime())
				.prvId(getProvider().getId())
				.status(getStatusRecord().getStatus()).curStatus(getStatusRecord()).build();
		// Actors other than customer and provider get the literal "???" as the party marker.
		final String partyPartUrl = switch (actor) {
		case CUSTOMER -> "cst";
		case PROVIDER -> "prv";
		default -> "???";
		};
		o2m.setParty2notify(partyPartUrl);
		// set human readable name of action
		if (Objects.nonNull(getStatusRecord())) {
			o2m.setActionComment(getActionPast());
		}

		// Callout amount and cancel hours go into the mail only for callout orders.
		if (callout) {
			o2m.setCalloutAmount(Objects.isNull(calloutAmount) ? 0.0 : calloutAmount / 100.0);
			o2m.setCancelHrs(cancelHrs);
		}

		if (Objects.nonNull(getCustomerPart())) {
			o2m.setCstNotes(getCustomerPart().getNotes());
		}
		if (Objects.nonNull(getProviderPart())) {
			o2m.setPrvNotes(getProviderPart().getNotes());
		}
		if (Objects.nonNull(getProvider()) && Objects.nonNull(getProvider().getOrg())) {
			Org org = getProvider().getOrg();
			o2m.setPrvOrgName(org.getName());
			if (Objects.nonNull(org.getAdmin())) {
				o2m.setPrvAdminFName(org.getAdmin().getFname());
				o2m.setPrvAdminSName(org.getAdmin().getSname());
			}
		}

		if (Objects.nonNull(getCstPerson())) {
			o2m.setCstFName(getCstPerson().getFname());
			o2m.setCstSName(getCstPerson().getSname());
		}
		OrderPart part = null;
		// The actor decides whose overall rating and which part's review feed the mail: CUSTOMER
		// uses the customer's, any other actor the provider's. Ratings are divided by 1000, so
		// 4500 becomes 4.5.
		if (actor == ActorsEnum.CUSTOMER) {
			if (Objects.nonNull(getCustomer().getRating())) {
				o2m.setOverallRating(getCustomer().getRating() / 1000.0);
			}
			part = customerPart;
		} else {
			if (Objects.nonNull(getProvider().getRating())) {
				o2m.setOverallRating(getProvider().getRating() / 1000.0);
			}
			part = providerPart;
		}
		o2m.setPublicFeedback(part.getReview().getFeedback());
		o2m.setPrivateFeedback(part.getReview().getPrivateFeedback());
		List<Tuple<String, Integer>> ratings = new ArrayList<>();
		// Each review rating is passed on as a category-name and value pair.
		part.getReview().getRatings().forEach(r -> ratings.add(new Tuple<>(r.getCategoryName(), r.getRating())));
		o2m.setRatings(ratings);

		List<OrderService2Mail> services = getServices().stream().map(s -> {
			// A service whose ID is missing from servicesMap aborts the whole mail with a security
			// error.
			if (!servicesMap.containsKey(s.getQServiceId())) {
				throw QException.securityError("Service ID [" + s.getQServiceId() + "] cannot be found");
			}
			QService qService = servicesMap.get(s.getQServiceId());
			// Cost is turned from cents to units, 1500 to 15.0, and each condition ID is replaced
			// by its name from conditionsMap.
			return new OrderService2Mail(qService.getName(),
					qService.getUnit(), s.getTimeNorm(), s.getQty(), s.getCost() / 100.0,
					s.getConditions().stream().map(conditionId -> conditionsMap.get(conditionId).getName())
							.collect(Collectors.toList()));
		}).collect(Collectors.toList());
		o2m.setServices(services);

		o2m.setRepeated(Objects.nonNull(dayPlans) && !dayPlans.isEmpty());
		if (o2m.getRepeated()) {
			// Visit1 of every day is the service date's local time rather than the plan's own
			// visit1, while visit2 and visit3 come from the plan; all times are cut to minutes, so
			// 09:30:45 becomes 09:30.
			o2m.setDayPlans(dayPlans.stream()
					.map(r -> OrderDayPlan2Mail.builder().day(r.getDay())
							.visit1(serviceDate.toLocalTime().truncatedTo(ChronoUnit.MINUTES))
							.visit2((Objects.nonNull(r.getVisit2()) && Objects.nonNull(r.getVisit2().getTime()))
									? r.getVisit2().getTime().truncatedTo(ChronoUnit.MINUTES)
									: null)
							.visit3((Objects.nonNull(r.getVisit3()) && Objects.nonNull(r.getVisit3().getTime()))
									? r.getVisit3().getTime().truncatedTo(ChronoUnit.MINUTES)
									: null)
							.build())
					.collect(Collectors.toSet()));
		}
		return o2m;
	}

}
