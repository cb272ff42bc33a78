package eac.qloga.p4p.hres.jpa;

import java.time.DayOfWeek;
import java.time.LocalTime;

import lombok.Getter;
import lombok.Setter;

/**
 * Stored working hours of a human resource on a week day.
 */
@Getter
@Setter
public class HresWorkHoursEN {
    /**
     * Set from the day given to the updater, never from the work hours; a null update leaves it.
     */
    private DayOfWeek weekDay;
    private LocalTime from;
    private LocalTime to;
}
