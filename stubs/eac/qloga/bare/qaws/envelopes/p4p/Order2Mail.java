// Stand-in for the outside eac.qloga.bare library, which no registry serves: only what this library calls.
package eac.qloga.bare.qaws.envelopes.p4p;

import eac.qloga.bare.dto.StatusRecord;
import eac.qloga.bare.dto.Tuple;
import eac.qloga.bare.dto.person.Address;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/** What a mail about an order is written from; sums and costs in pounds. */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Order2Mail {
    private Long id;
    private Address address;
    private Boolean calloutCharge;
    private double sum;
    private LocalDateTime serviceDate;
    private Long prvId;
    private String status;
    private StatusRecord curStatus;
    private String party2notify;
    private String actionComment;
    private Double calloutAmount;
    private Integer cancelHrs;
    private String cstNotes;
    private String prvNotes;
    private String prvOrgName;
    private String prvAdminFName;
    private String prvAdminSName;
    private String cstFName;
    private String cstSName;
    private Double overallRating;
    private String publicFeedback;
    private String privateFeedback;
    private List<Tuple<String, Integer>> ratings;
    private List<OrderService2Mail> services;
    private Boolean repeated;
    private Set<OrderDayPlan2Mail> dayPlans;
}
