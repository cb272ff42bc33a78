/*
 * Pairs a provider with a distance value; Lombok adds getters and a no-argument constructor, but
 * no setters.
 */
package eac.qloga.p4p.cst.dto;

import eac.qloga.p4p.prv.dto.Provider;

import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@NoArgsConstructor
public class PrvSearchResult {

    Provider prv;
    Double distance;
    
    public PrvSearchResult(final Provider prv, final Double distance) {
        this.prv = prv;
        this.distance = distance;
    }
}
