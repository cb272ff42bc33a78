/*
 * Request body item that links a service condition, given by serviceConditionId, to an optional
 * requestedServiceId; only serviceConditionId is required by validation.
 */
package eac.qloga.p4p.rq.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import eac.qloga.bare.dto.OptionalField;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.springframework.format.annotation.NumberFormat;

/**
 * Two objects with the same id are equal whatever their other fields hold.
 */
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ToString
@EqualsAndHashCode(of = { "id" })
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RqServiceCondition {
	@OptionalField @NumberFormat
	private Long id;
	@NotNull @NumberFormat
	private Long serviceConditionId;
	// Has no @NotNull, so validation accepts a null link.
	@NumberFormat
	private Long requestedServiceId;
}
