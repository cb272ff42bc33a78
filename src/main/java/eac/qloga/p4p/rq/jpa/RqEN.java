/*
 * Request entity; EntityUpdater copies a DTO's non-null values here, turning zoned dates into UTC
 * local ones.
 */
package eac.qloga.p4p.rq.jpa;

import java.time.LocalDateTime;

import lombok.Getter;
import lombok.Setter;

/**
 * Stored request, dates in UTC.
 */
@Getter
@Setter
public class RqEN {
    private Long offeredSum;
    private LocalDateTime orderedDate;
    private LocalDateTime validDate;
    private String notes;
    private Integer visits;
}
