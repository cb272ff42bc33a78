/*
 * Builds lookup lists from the order enums, with one record per constant in declaration order.
 * There are lists for statuses, prv actions, cst actions and qloga actions. Each instance rebuilds
 * its lists when it is constructed and exposes them through getters only.
 */
package eac.qloga.p4p.core.dto;

import eac.qloga.bare.dto.OptionalField;
import eac.qloga.p4p.order.enums.CstActionEnum;
import eac.qloga.p4p.order.enums.OrderStatus;
import eac.qloga.p4p.order.enums.PrvActionEnum;
import eac.qloga.p4p.order.enums.QlogaActionEnum;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class OrderLookup {
    public OrderLookup(){
        // The cst_actions field initializer runs before this body, so all four lists are filled
        // once construction finishes; statuses use OrderStatusLookupRecord and the action lists
        // use OrderLookupRecord.
        prv_actions = Arrays.stream(PrvActionEnum.values()).map(OrderLookupRecord::new).collect(Collectors.toList());
        qloga_actions = Arrays.stream(QlogaActionEnum.values()).map(OrderLookupRecord::new).collect(Collectors.toList());
        statuses = Arrays.stream(OrderStatus.values()).map(OrderStatusLookupRecord::new).collect(Collectors.toList());
    }

    @OptionalField
    List<OrderStatusLookupRecord> statuses;
    @OptionalField
    List<OrderLookupRecord> prv_actions;
    @OptionalField
    List<OrderLookupRecord> cst_actions = Arrays.stream(CstActionEnum.values()).map(OrderLookupRecord::new).collect(Collectors.toList());
    @OptionalField
    List<OrderLookupRecord> qloga_actions;

    public List<OrderStatusLookupRecord> getStatuses() {
        return statuses;
    }

    public List<OrderLookupRecord> getPrv_actions() {
        return prv_actions;
    }

    public List<OrderLookupRecord> getCst_actions() {
        return cst_actions;
    }

    public List<OrderLookupRecord> getQloga_actions() {
        return qloga_actions;
    }
}
