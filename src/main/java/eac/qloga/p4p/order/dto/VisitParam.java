/*
 * Bundles a visit number, its zoned date-time and the Visit itself.
 */
package eac.qloga.p4p.order.dto;

import java.time.ZonedDateTime;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@AllArgsConstructor
@Getter
@Setter
public class VisitParam {
    int visitNumber;
    ZonedDateTime dt;
    Visit visit;
}
