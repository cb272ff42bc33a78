/*
 * Bundles a first service id, a list of requested service ids and a first page of provider search
 * results into one mutable object with Lombok accessors.
 */
package eac.qloga.p4p.cst.dto;

import eac.qloga.bare.dto.QPage;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class PrvSearchMatchRqFirstPage {

    Long firstServiceId;
    List<Long> rqServiceIds;
    QPage<PrvSearchResult> firstPage;
    
}
