// Stand-in for the outside eac.qloga.bare library, which no registry serves: only what this library calls.
package eac.qloga.bare.qaws.envelopes.p4p;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class OrderService2Mail {
    private String name;
    private String unit;
    private Long timeNorm;
    private int qty;
    private double cost;
    private List<String> conditions;
}
