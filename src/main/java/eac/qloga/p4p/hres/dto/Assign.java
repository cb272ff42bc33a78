/*
 * Links an order to a resource over a from/to time window, with an optional meetup and the sets of
 * actions each side may take.
 */
package eac.qloga.p4p.hres.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import eac.qloga.bare.dto.OptionalField;
import eac.qloga.p4p.core.dto.LifeCycled;
import eac.qloga.p4p.hres.enums.AssignHresAction;
import eac.qloga.p4p.order.dto.MeetUp;
import eac.qloga.p4p.order.dto.Order;
import eac.qloga.p4p.prv.enums.AssignPrvAction;

import java.time.ZonedDateTime;
import java.util.HashSet;
import java.util.Set;

import javax.validation.constraints.FutureOrPresent;
import javax.validation.constraints.NotNull;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.format.annotation.NumberFormat;

@Getter
@Setter
@ToString
@AllArgsConstructor(access=AccessLevel.PUBLIC)
@NoArgsConstructor
@EqualsAndHashCode(of={"id"})
@Builder
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Assign extends LifeCycled {
	@NumberFormat
	private Long id;

	@NotNull
	Order order;
	
	@NotNull
	Hres resource;

	// Builder.Default keeps the builder from leaving senior null; a builder call that omits it
	// yields false.
	@Builder.Default
	@OptionalField
	@NumberFormat
	private Boolean senior = false;
	
	// The bean validation checks apply only when the object is validated. Even then, from and to
	// are each checked alone against the current time.
	@NotNull
	@FutureOrPresent(message = "from/to must be in the future from now")
	@DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
	private ZonedDateTime from;
	
	@NotNull
	@FutureOrPresent(message = "from/to must be in the future from now")
	@DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
	private ZonedDateTime to;
	
	@OptionalField
	private MeetUp meetup;
	
	// Both action sets start empty rather than null, whether the object is built with the builder
	// or with the no-args constructor.
	@Builder.Default
	@OptionalField
	Set<AssignHresAction> hresActions = new HashSet<AssignHresAction>();
	
	@Builder.Default
	@OptionalField
	Set<AssignPrvAction> prvActions = new HashSet<AssignPrvAction>();
}
