/*
 * Adds latitude and longitude to a visit's date and number, with null fields omitted from JSON.
 */
package eac.qloga.p4p.order.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.time.LocalDate;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.springframework.format.annotation.NumberFormat;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VisitMeetUp extends VisitActionData {
    @NumberFormat
    private Double lat;
    @NumberFormat
    private Double lng;

    /**
     * Lombok's all-args constructor and builder cover only lat and lng, so this constructor is the
     * way to set all four fields at once.
     */
    public VisitMeetUp(LocalDate date, Integer visitNum, Double lat, Double lng) {
        super(date, visitNum);
        this.lat = lat;
        this.lng = lng;
    }
}
