/*
 * Customer-side request search criteria: a list of RqStatus values and an age in hours.
 */
package eac.qloga.p4p.search_filters;

import com.fasterxml.jackson.annotation.JsonInclude;

import eac.qloga.bare.dto.OptionalField;
import eac.qloga.p4p.rq.enums.RqStatus;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@JsonInclude(JsonInclude.Include.NON_NULL)
@NoArgsConstructor
@Getter
@Setter
public class CstRequestSearchFilter extends SearchFilter {

	/**
	 * Starts as an empty list rather than null, and NON_EMPTY leaves it out of JSON while it has
	 * no elements.
	 */
	@OptionalField
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public List<RqStatus> statuses = new ArrayList<>();
	
	@OptionalField
	public Integer ageHrs;
	
}
