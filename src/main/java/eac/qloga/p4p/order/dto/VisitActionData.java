/*
 * Carries the date and number that identify a visit; the date binds from ISO yyyy-MM-dd text.
 */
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
    @DateTimeFormat(iso = DateTimeFormat.ISO.DATE)
    LocalDate date;
    Integer visitNum;
}
