// Stand-in for the outside eac.qloga.bare library, which no registry serves: only what this library calls.
package eac.qloga.bare.qaws.envelopes.p4p;

import java.time.LocalDate;
import java.time.LocalTime;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class OrderDayPlan2Mail {
    private LocalDate day;
    private LocalTime visit1;
    private LocalTime visit2;
    private LocalTime visit3;
}
