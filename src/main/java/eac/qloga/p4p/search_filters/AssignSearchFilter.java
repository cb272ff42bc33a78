/*
 * Search criteria for assignments: an optional status, order id, hresId and three date-time
 * bounds, held as plain fields with hand-written getters and setters on top of SearchFilter.
 */
package eac.qloga.p4p.search_filters;

import com.fasterxml.jackson.annotation.JsonInclude;

import eac.qloga.bare.dto.OptionalField;
import eac.qloga.p4p.prv.enums.AssignmentStatus;

import java.time.ZonedDateTime;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * Null criteria are left out when the filter is written as JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AssignSearchFilter extends SearchFilter {
	@OptionalField
	AssignmentStatus status;
	@OptionalField
	Long orderId;
	@OptionalField
	Long hresId;
	/**
	 * Spring binds these parameters from ISO date-time text, including the zone offset, into
	 * ZonedDateTime.
	 */
	@OptionalField
	@DateTimeFormat(iso=DateTimeFormat.ISO.DATE_TIME)
	ZonedDateTime fromDate;
	@OptionalField
	@DateTimeFormat(iso=DateTimeFormat.ISO.DATE_TIME)
	ZonedDateTime toDate;
	@OptionalField
	@DateTimeFormat(iso=DateTimeFormat.ISO.DATE_TIME)
	ZonedDateTime exactlyDate;
	
	
	/**
	 * No-arg constructor lets binding create an empty filter and fill it through the setters;
	 * every criterion starts null.
	 */
	public AssignSearchFilter() {}

	public AssignmentStatus getStatus() {
		return status;
	}
	public Long getOrderId() {
		return orderId;
	}
	public Long getHresId() {
		return hresId;
	}
	public ZonedDateTime getFromDate() {
		return fromDate;
	}
	public ZonedDateTime getToDate() {
		return toDate;
	}
	public ZonedDateTime getExactlyDate() {
		return exactlyDate;
	}
	public void setStatus(final AssignmentStatus status) {
		this.status = status;
	}
	public void setOrderId(final Long orderId) {
		this.orderId = orderId;
	}
	public void setHresId(final Long hresId) {
		this.hresId = hresId;
	}
	public void setFromDate(final ZonedDateTime fromDate) {
		this.fromDate = fromDate;
	}
	public void setToDate(final ZonedDateTime toDate) {
		this.toDate = toDate;
	}
	public void setExactlyDate(final ZonedDateTime exactlyDate) {
		this.exactlyDate = exactlyDate;
	}
	
}
