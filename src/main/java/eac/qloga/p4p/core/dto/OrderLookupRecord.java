/*
 * Turns one action enum constant into a lookup row for JSON output, using the constant's name as
 * the code and copying its display text, tip, sort order and severity. Fields left null are
 * dropped from the JSON, so rows built from the third constructor carry only code and display.
 */
package eac.qloga.p4p.core.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import eac.qloga.p4p.order.enums.CstActionEnum;
import eac.qloga.p4p.order.enums.PrvActionEnum;
import eac.qloga.p4p.order.enums.QlogaActionEnum;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

@JsonInclude(JsonInclude.Include.NON_NULL )
@Getter@NoArgsConstructor@AllArgsConstructor
public class OrderLookupRecord {
    public OrderLookupRecord(CstActionEnum action){
        this.code = action.name();
        this.display = action.getDisplay();
        this.visitDisplay = action.getVisitDisplay();
        this.tip = action.getTip();
        this.sortOrder = action.getSortOrder();
        // Severity is stored as the constant's name string, so a null getSeverity() would throw
        // here.
        this.severity = action.getSeverity().name();
    }

    public OrderLookupRecord(PrvActionEnum action){
        this.code = action.name();
        this.display = action.getDisplay();
        this.visitDisplay = action.getVisitDisplay();
        this.tip = action.getTip();
        this.sortOrder = action.getSortOrder();
        this.severity = action.getSeverity().name();
    }

    /**
     * Only code and display are set, so the visit display, tip, sort order and severity stay null
     * and are omitted from JSON.
     */
    public OrderLookupRecord(QlogaActionEnum action){
        this.code = action.name();
        this.display = action.getDisplay();
    }
    public String code;
    public String display;
    public String visitDisplay;
    public String tip;
    public Integer sortOrder;
    public String severity;
}
