// Stand-in for the outside eac.qloga.bare library, which no registry serves: only what this library calls.
package eac.qloga.bare.dto;

import java.time.ZonedDateTime;

import lombok.Data;

@Data
public class OffTime {
    private ZonedDateTime from;
    private ZonedDateTime to;
}
