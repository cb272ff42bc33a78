/*
 * Request body item that names one service by qServiceId with a quantity; Lombok generates
 * accessors, a builder and both constructors, and Jackson leaves null fields out of the JSON.
 */
package eac.qloga.p4p.rq.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import eac.qloga.bare.dto.OptionalField;

import javax.validation.constraints.Min;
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
 * Equality and hash code use only id, so two items with the same id compare equal even when their
 * service or quantity differ.
 */
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ToString
@EqualsAndHashCode(of = { "id" })
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RqService {
	@OptionalField @NumberFormat
	private Long id;
	@NotNull @NumberFormat @JsonProperty("qServiceId")
	private Long qServiceId;
	// Validation rejects a missing qty and any value below 1, for example 0.
	@NotNull @Min(1) @NumberFormat
	private Long qty;
}
