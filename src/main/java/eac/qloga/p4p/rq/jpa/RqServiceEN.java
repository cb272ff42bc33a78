/*
 * Requested-service entity holding only a quantity, which an update with null qty keeps.
 */
package eac.qloga.p4p.rq.jpa;

import lombok.Getter;
import lombok.Setter;

/**
 * Stored requested service.
 */
@Getter
@Setter
public class RqServiceEN {
    private Long qty;
}
