/*
 * Pairs a request with its distance as a search result, exposed through getters only.
 */
package eac.qloga.p4p.prv.dto;

import eac.qloga.p4p.rq.dto.Rq;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Getter
public class RqSearchResult
{
    Rq request;

    Double distance;
}
