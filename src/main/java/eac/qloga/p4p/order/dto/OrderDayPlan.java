/*
 * One day of an order's plan, with up to three visits, of which only the first is not marked
 * optional. Null visits are left out of JSON, and the example passes null for unused slots.
 */
package eac.qloga.p4p.order.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import eac.qloga.bare.dto.OptionalField;

import java.time.LocalDate;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * The visits of a repeated order on one day; up to three.
 */
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class OrderDayPlan {
	/**
	 * Bound from ISO yyyy-MM-dd text.
	 */
	@DateTimeFormat(iso = DateTimeFormat.ISO.DATE)
	private LocalDate day;

	private Visit visit1;

	@OptionalField
	private Visit visit2;

	@OptionalField
	private Visit visit3;
}
