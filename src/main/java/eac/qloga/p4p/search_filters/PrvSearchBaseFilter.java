/*
 * Provider search criteria that PrvSearchFilter extends and copies field by field; proximity
 * defaults to 200 and vrfTypes to an empty list, and every other field starts null.
 */
package eac.qloga.p4p.search_filters;

import com.fasterxml.jackson.annotation.JsonInclude;

import eac.qloga.bare.dto.OptionalField;
import eac.qloga.bare.enums.VerificationType;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@JsonInclude(JsonInclude.Include.NON_NULL)
@NoArgsConstructor
@Getter @Setter
public class PrvSearchBaseFilter extends SearchFilter {
	@OptionalField
	public Long proximity = 200L;
	@OptionalField
	public Integer rating;
	/**
	 * NON_EMPTY leaves the list out of JSON while it is empty, and it starts empty rather than
	 * null.
	 */
	@OptionalField
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public List<VerificationType> vrfTypes = new ArrayList<>();
	@OptionalField
	public Long clearanceTypeId;
	@OptionalField
	public Boolean individual;
	@OptionalField
	public Long ordersQty;
	@OptionalField
	public Long repeatedCustomerRate;
	@OptionalField
	public Double mapCentreLat; 
	@OptionalField
	public Double mapCentreLng; 
}
