// Stand-in for the outside eac.qloga.bare library, which no registry serves: only what this library calls.
package eac.qloga.bare.dto;

import java.time.LocalTime;

import lombok.Data;

@Data
public class WorkHours {
    private LocalTime from;
    private LocalTime to;
}
