package eac.qloga.p4p.hres.jpa;

import java.time.LocalDateTime;

import lombok.Getter;
import lombok.Setter;

/**
 * Stored time off of a human resource, in UTC.
 */
@Getter
@Setter
public class HresOffTimeEN {
    /**
     * Replaced only when the updater gets both an off time and a new id.
     */
    private Long id;
    private LocalDateTime from;
    private LocalDateTime to;
}
