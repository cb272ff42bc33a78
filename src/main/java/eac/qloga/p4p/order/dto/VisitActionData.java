package eac.qloga.p4p.order.dto;

import java.time.LocalDate;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.springframework.format.annotation.DateTimeFormat;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
public class VisitActionData {
    /**
     * An ISO date-time pattern on a LocalDate, which holds the day only.
     */
    @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
    LocalDate date;
    Integer visitNum;
}
