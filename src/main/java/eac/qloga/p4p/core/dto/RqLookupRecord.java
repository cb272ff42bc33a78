/*
 * Flattens a request action or status constant into a lookup row, with the constant name as its
 * code; null fields are omitted from JSON.
 */
package eac.qloga.p4p.core.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import eac.qloga.p4p.rq.enums.RqAction;
import eac.qloga.p4p.rq.enums.RqStatus;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

@JsonInclude(JsonInclude.Include.NON_NULL )
@Getter@NoArgsConstructor@AllArgsConstructor
public class RqLookupRecord {
    /**
     * The action row gets display, tip, sort order and severity, with severity stored as its name
     * string; c1 and c2 stay null.
     */
    public RqLookupRecord(RqAction action){
        this.code = action.name();
        this.display = action.getDisplay();
        this.tip = action.getTip();
        this.sortOrder = action.getSortOrder();
        this.severity = action.getSeverity().name();
    }

    /**
     * The status row carries only code, tip, c1 and c2; display, sort order and severity stay null
     * and are left out of the JSON.
     */
    public RqLookupRecord(RqStatus status){
        this.code = status.name();
        this.tip = status.getTip();
        this.c1 = status.getC1();
        this.c2 = status.getC2();
    }
    public String code;
    public String display;
    public String tip;
    public Integer sortOrder;
    public String severity;
    public String c1;
    public String c2;
}
