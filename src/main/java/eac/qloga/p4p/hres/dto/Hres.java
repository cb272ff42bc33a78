/*
 * Human-resource DTO whose four fields are all marked optional and left out of JSON when null. Its
 * zoned dates reach the UTC LocalDateTime fields of HresEN through EntityUpdater, as
 * EntityUpdaterTest shows with 10:00 at +02:00 stored as 08:00.
 */
package eac.qloga.p4p.hres.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import eac.qloga.bare.dto.OptionalField;

import java.time.ZonedDateTime;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.format.annotation.NumberFormat;

/**
 * A human resource of a provider.
 */
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Hres {
	@OptionalField
	@DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
	private ZonedDateTime consentDate;

	@OptionalField
	@NumberFormat
	private Long rate;

	@OptionalField
	@DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
	private ZonedDateTime rateDate;

	@OptionalField
	private Boolean soloProvider;
}
