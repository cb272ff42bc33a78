/*
 * Provider-service entity holding only an id, matched by ProviderService equality.
 */
package eac.qloga.p4p.prv.jpa;

import lombok.Getter;
import lombok.Setter;

/**
 * Stored provider service.
 */
@Getter
@Setter
public class PrvServiceEN {
    private Long id;
}
