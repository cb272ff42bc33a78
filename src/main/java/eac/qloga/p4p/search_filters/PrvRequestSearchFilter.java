/*
 * Provider-side request search criteria with defaults: proximity 200, an empty verification type
 * list and matchServices false.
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
@Getter
@Setter
public class PrvRequestSearchFilter extends SearchFilter {

	/**
	 * Because proximity and matchServices start non-null, NON_NULL still writes them to JSON even
	 * when they were never set.
	 */
	@OptionalField
	public Long proximity = 200L;
	@OptionalField
	public Integer rating;
	@OptionalField
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public List<VerificationType> vrfTypes = new ArrayList<>();
	@OptionalField
	public Boolean matchServices = Boolean.FALSE;
	@OptionalField
	public Long minOfferSum;

	/**
	 * Private, unlike the other fields, so it is reached only through the Lombok getters and
	 * setters.
	 */
	@OptionalField
	private Double mapCentreLat;

	@OptionalField
	private Double mapCentreLng;

}
