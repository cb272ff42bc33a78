/*
 * Ordered-service entity holding only an id, which OrderedService equality compares against.
 */
package eac.qloga.p4p.order.jpa;

import lombok.Getter;
import lombok.Setter;

/**
 * Stored ordered service.
 */
@Getter
@Setter
public class OrderServiceEN {
    private Long id;
}
