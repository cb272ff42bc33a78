/*
 * Search criteria with an optional providerId and ResourceStatus; Lombok adds accessors and the
 * no-arg constructor, and null values are left out of JSON.
 */
package eac.qloga.p4p.search_filters;

import com.fasterxml.jackson.annotation.JsonInclude;

import eac.qloga.bare.dto.OptionalField;
import eac.qloga.p4p.prv.enums.ResourceStatus;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@JsonInclude(JsonInclude.Include.NON_NULL)
@NoArgsConstructor
@Getter
@Setter
public class HresSearchFilter extends SearchFilter {

	@OptionalField
	public Long providerId;

	@OptionalField
	public ResourceStatus status;
}
