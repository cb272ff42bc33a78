/*
 * Common getters for an action's history text, labels, tooltip, ranking and severity.
 */
package eac.qloga.p4p.order.enums;

import eac.qloga.p4p.core.enums.ActionSeverity;

public interface IActionEnum {

    String getPast();

    String getDisplay();

    String getTip();

    int getSortOrder();

    ActionSeverity getSeverity();
}
