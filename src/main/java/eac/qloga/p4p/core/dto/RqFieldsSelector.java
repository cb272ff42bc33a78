/*
 * Picks, for each part of a request, which fields to include: the request itself, the address, the
 * customer review, the customer verifications and the services. Each part is a set of constants
 * from that part's field enum. A null set is left out of JSON.
 */
package eac.qloga.p4p.core.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import eac.qloga.bare.dto.OptionalField;
import eac.qloga.bare.dto.selectors.AddressFields;
import eac.qloga.bare.dto.selectors.VerificationFields;
import eac.qloga.p4p.order.enums.OrderReviewFields;
import eac.qloga.p4p.rq.enums.RqFields;
import eac.qloga.p4p.rq.enums.RqServicesFields;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@JsonInclude(JsonInclude.Include.NON_NULL )
@Getter@Setter@NoArgsConstructor@AllArgsConstructor@Builder
public class RqFieldsSelector extends FieldsSelector {
    /**
     * Shared preset that selects every constant of each field enum. Set.of gives unmodifiable
     * sets, so callers who want to change a selection must copy the set rather than edit this
     * preset.
     */
    public static RqFieldsSelector all = RqFieldsSelector.builder()
            .self(Set.of(RqFields.values()))
            .addr(Set.of(AddressFields.values()))
            .cstReview(Set.of(OrderReviewFields.values()))
            .cstVrfs(Set.of(VerificationFields.values()))
            .services(Set.of(RqServicesFields.values()))
            .build();
    /**
     * Constants of RqFields to include for the request's own fields; null leaves the part
     * unselected.
     */
    @OptionalField
    public Set<RqFields> self;
    @OptionalField
    public Set<AddressFields> addr;
    @OptionalField
    public Set<OrderReviewFields> cstReview;
    @OptionalField
    public Set<VerificationFields> cstVrfs;
    @OptionalField
    public Set<RqServicesFields> services;
}
