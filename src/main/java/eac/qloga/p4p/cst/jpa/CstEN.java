/*
 * Customer entity holding only an active flag, which may be null.
 */
package eac.qloga.p4p.cst.jpa;

import lombok.Getter;
import lombok.Setter;

/**
 * Stored customer.
 */
@Getter
@Setter
public class CstEN {
    private Boolean active;
}
