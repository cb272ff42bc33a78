/*
 * Holds two lookup lists built from the request enums, one row per constant in declaration order:
 * statuses from RqStatus and actions from RqAction.
 */
package eac.qloga.p4p.core.dto;

import eac.qloga.p4p.rq.enums.RqAction;
import eac.qloga.p4p.rq.enums.RqStatus;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class RqLookup {
    List<RqLookupRecord> statuses;
    /**
     * The field initializer runs before the constructor body, so actions is filled first; each new
     * instance builds fresh lists.
     */
    List<RqLookupRecord> actions = Arrays.stream(RqAction.values())
            .map(RqLookupRecord::new)
            .collect(Collectors.toList());

    public RqLookup() {
        statuses = Arrays.stream(RqStatus.values())
                .map(RqLookupRecord::new)
                .collect(Collectors.toList());
    }

    public List<RqLookupRecord> getStatuses() {
        return statuses;
    }

    public List<RqLookupRecord> getActions() {
        return actions;
    }
}
