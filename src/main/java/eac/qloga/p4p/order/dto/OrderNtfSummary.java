/*
 * Notification payload describing an order, its customer and provider, a sum, a service date and a
 * status record. The all-arguments constructor is package-private, so code outside this package
 * creates it through the builder.
 */
package eac.qloga.p4p.order.dto;

import eac.qloga.bare.dto.StatusRecord;
import eac.qloga.bare.dto.person.Address;

import java.time.ZonedDateTime;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.format.annotation.NumberFormat;

/**
 * What a notification about an order carries; the order's twin of RqNtfSummary.
 */
@Getter
@Setter
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
public class OrderNtfSummary {

    private Long id;
    /**
     * Package-private unlike the other fields; Lombok still gives it public accessors.
     */
    Address addr;

    private Long cstId;
    private String cstName;

    private Long prvId;
    private String prvName;

    @NumberFormat
    private Long sum;

    @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
    private ZonedDateTime serviceDate;

    private StatusRecord status;
}
