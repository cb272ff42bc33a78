package eac.qloga.p4p.order.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import eac.qloga.bare.dto.OptionalField;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * One side's part of an order: its notes and its review.
 */
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class OrderPart {
	/**
	 * Both fields may be null and are then left out, so an untouched side writes an empty object.
	 */
	@OptionalField
	private String notes;

	@OptionalField
	private OrderReview review;
}
