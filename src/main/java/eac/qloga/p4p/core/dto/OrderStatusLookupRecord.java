/*
 * Extends the order lookup row with a phase and the c1 and c2 values, filled from an OrderStatus
 * constant and serialized without null fields.
 */
package eac.qloga.p4p.core.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import eac.qloga.p4p.order.enums.OrderStatus;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL )
public class OrderStatusLookupRecord extends OrderLookupRecord {

    /**
     * Sort order and severity are never set here, so status rows leave them out of JSON; the phase
     * is kept as its enum name string.
     */
    public OrderStatusLookupRecord(OrderStatus status) {
        this.phase = status.getPhase().name();
        this.code = status.name();
        this.display = status.getDisplay();
        this.visitDisplay = status.getVisitDisplay();
        this.tip = status.getTip();
        this.c1 = status.getC1();
        this.c2 = status.getC2();
    }
    public String phase;
    public String c1;
    public String c2;
}
