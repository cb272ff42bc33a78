/*
 * Adds arrays of service ids and service category ids to the base provider search criteria; the
 * copy constructor turns a base filter into one of these.
 */
package eac.qloga.p4p.search_filters;

import com.fasterxml.jackson.annotation.JsonInclude;

import eac.qloga.bare.dto.OptionalField;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@JsonInclude(JsonInclude.Include.NON_NULL)
@NoArgsConstructor
@Getter @Setter
public class PrvSearchFilter extends PrvSearchBaseFilter {
	/**
	 * NON_EMPTY omits each array from JSON when it is null or of length zero.
	 */
	@OptionalField
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public Long[] serviceIds;
	@OptionalField
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public Long[] serviceCatIds;
	
	// copies the base filter's fields; service ids stay unset
	public PrvSearchFilter(PrvSearchBaseFilter filter) {
		// A null filter throws NullPointerException on this first read.
		this.proximity				= filter.proximity;
		this.rating					= filter.rating;
		// Assigns the same list object, so later changes to vrfTypes through either filter show in
		// both.
		this.vrfTypes				= filter.vrfTypes;
		this.clearanceTypeId		= filter.clearanceTypeId;
		this.individual				= filter.individual;
		this.ordersQty				= filter.ordersQty;
		this.repeatedCustomerRate	= filter.repeatedCustomerRate;
		this.mapCentreLat			= filter.mapCentreLat;
		this.mapCentreLng			= filter.mapCentreLng;
	}
	
}
