package eac.qloga.p4p.order.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.springframework.format.annotation.NumberFormat;

/**
 * Where the provider arrived for the order; VisitMeetUp is its twin for a single visit.
 */
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MeetUp {
    /**
     * Boxed so that an unknown position stays null and is left out of JSON rather than written as
     * zero.
     */
    @NumberFormat
    private Double lat;
    @NumberFormat
    private Double lng;
}
