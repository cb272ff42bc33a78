package eac.qloga.p4p.search_filters;

import com.fasterxml.jackson.annotation.JsonInclude;

import eac.qloga.bare.dto.OptionalField;
import eac.qloga.p4p.order.enums.OrderStatus;
import eac.qloga.p4p.order.enums.OrderViewTab;

import java.time.ZonedDateTime;

import org.springframework.format.annotation.DateTimeFormat;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class OrderFilter extends SearchFilter {
	
	@OptionalField
	Boolean openClosed;
	/**
	 * An array that is either empty or null is left out of JSON output.
	 */
	@OptionalField
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	OrderStatus[] statuses;
	@OptionalField
	OrderViewTab tab;

	@OptionalField
	Long orderId;
	@OptionalField
	Long providerId;
	@OptionalField
	Long customerId;
	
	/**
	 * All three dates are parsed from ISO date-time strings.
	 */
	@OptionalField
	@DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
	ZonedDateTime fromDate; 

	@OptionalField
	@DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
	ZonedDateTime toDate; 

	@OptionalField
	@DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
	ZonedDateTime exactlyDate; 

	/**
	 * The sum fields are not checked against each other here, so fromSum may be greater than
	 * toSum.
	 */
	@OptionalField
	Long exactlySum;
	@OptionalField
	Long fromSum;
	@OptionalField
	Long toSum;
	

	public OrderFilter() {
	}
	
	/**
	 * @return the openClosed
	 */
	public Boolean getOpenClosed() {
		return openClosed;
	}


	/**
	 * @return the statuses
	 */
	public OrderStatus[] getStatuses() {
		return statuses;
	}


	/**
	 * @return the tab
	 */
	public OrderViewTab getTab() {
		return tab;
	}


	/**
	 * @return the orderId
	 */
	public Long getOrderId() {
		return orderId;
	}


	/**
	 * @return the providerId
	 */
	public Long getProviderId() {
		return providerId;
	}


	/**
	 * @return the customerId
	 */
	public Long getCustomerId() {
		return customerId;
	}


	/**
	 * @return the fromDate
	 */
	public ZonedDateTime getFromDate() {
		return fromDate;
	}


	/**
	 * @return the toDate
	 */
	public ZonedDateTime getToDate() {
		return toDate;
	}


	/**
	 * @return the exactlyDate
	 */
	public ZonedDateTime getExactlyDate() {
		return exactlyDate;
	}


	/**
	 * @return the exactlySum
	 */
	public Long getExactlySum() {
		return exactlySum;
	}


	/**
	 * @return the fromSum
	 */
	public Long getFromSum() {
		return fromSum;
	}


	/**
	 * @return the toSum
	 */
	public Long getToSum() {
		return toSum;
	}


	/**
	 * @param openClosed the openClosed to set
	 */
	public void setOpenClosed(final Boolean openClosed) {
		this.openClosed = openClosed;
	}


	/**
	 * @param statuses the statuses to set
	 */
	public void setStatuses(final OrderStatus[] statuses) {
		this.statuses = statuses;
	}


	/**
	 * @param tab the tab to set
	 */
	public void setTab(final OrderViewTab tab) {
		this.tab = tab;
	}


	/**
	 * @param orderId the orderId to set
	 */
	public void setOrderId(final Long orderId) {
		this.orderId = orderId;
	}


	/**
	 * @param providerId the providerId to set
	 */
	public void setProviderId(final Long providerId) {
		this.providerId = providerId;
	}


	/**
	 * @param customerId the customerId to set
	 */
	public void setCustomerId(final Long customerId) {
		this.customerId = customerId;
	}


	/**
	 * @param fromDate the fromDate to set
	 */
	public void setFromDate(final ZonedDateTime fromDate) {
		this.fromDate = fromDate;
	}


	/**
	 * @param toDate the toDate to set
	 */
	public void setToDate(final ZonedDateTime toDate) {
		this.toDate = toDate;
	}


	/**
	 * @param exactlyDate the exactlyDate to set
	 */
	public void setExactlyDate(final ZonedDateTime exactlyDate) {
		this.exactlyDate = exactlyDate;
	}


	/**
	 * @param exactlySum the exactlySum to set
	 */
	public void setExactlySum(final Long exactlySum) {
		this.exactlySum = exactlySum;
	}


	/**
	 * @param fromSum the fromSum to set
	 */
	public void setFromSum(final Long fromSum) {
		this.fromSum = fromSum;
	}


	/**
	 * @param toSum the toSum to set
	 */
	public void setToSum(final Long toSum) {
		this.toSum = toSum;
	}
	
}
