/*
 * Assignment entity whose from and to EntityUpdater fills from zoned times converted to UTC.
 */
package eac.qloga.p4p.prv.jpa;

import java.time.LocalDateTime;

import lombok.Getter;
import lombok.Setter;

/**
 * Stored assignment, times in UTC.
 */
@Getter
@Setter
public class AssignEN {
    private LocalDateTime from;
    private LocalDateTime to;
    private Boolean senior;
}
