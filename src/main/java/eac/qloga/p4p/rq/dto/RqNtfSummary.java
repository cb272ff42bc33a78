/*
 * Holds the subset of request data used in notifications, built by Rq.getNtfSummary. Lombok
 * generates accessors and a builder; the all-args constructor is package-only.
 */
package eac.qloga.p4p.rq.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import eac.qloga.bare.dto.person.Address;

import java.time.ZonedDateTime;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.format.annotation.NumberFormat;

@Getter
@Setter
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
public class RqNtfSummary {

    private Long id;
    Address addr;

    private Long cstId;
    private String cstName;

    @NumberFormat
    private Long offeredSum;

    /**
     * Notes are left out of JSON when null or empty.
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private String notes;

    @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
    private ZonedDateTime orderedDate;

    @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
    private ZonedDateTime validDate;
}
