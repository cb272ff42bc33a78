package eac.qloga.p4p.hres.jpa;

import java.time.LocalDateTime;

import lombok.Getter;
import lombok.Setter;

/**
 * Stored human resource, dates in UTC.
 */
@Getter
@Setter
public class HresEN {
    /**
     * Local times hold UTC; the updater converts zoned input, turning ten at +02:00 into eight.
     */
    private LocalDateTime consentDate;
    private Long rate;
    private LocalDateTime rateDate;
    private Boolean soloProvider;
}
