/*
 * Selects which fields of an order are wanted, grouped by related part. The parts are the order
 * itself, its assignments, the customer with its review, person and verifications, the provider
 * with its review, verifications and organisation, and the order's services. Each part is an enum
 * set, and Jackson omits any set left null, so a caller lists only the parts it needs.
 */
package eac.qloga.p4p.core.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import eac.qloga.bare.dto.OptionalField;
import eac.qloga.bare.dto.selectors.OrgFields;
import eac.qloga.bare.dto.selectors.PersonFields;
import eac.qloga.bare.dto.selectors.VerificationFields;
import eac.qloga.p4p.cst.enums.CstFields;
import eac.qloga.p4p.order.enums.OrderFields;
import eac.qloga.p4p.order.enums.OrderReviewFields;
import eac.qloga.p4p.order.enums.OrderServicesFields;
import eac.qloga.p4p.prv.enums.AssignFields;
import eac.qloga.p4p.prv.enums.PrvFields;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.Set;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@Builder
@Setter
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class OrderFieldsSelector extends FieldsSelector
{

  @OptionalField
  public Set<OrderFields> self;
  
  @OptionalField
  public Set<AssignFields> assigns;
  
  @OptionalField
  public Set<CstFields> cst;
  
  /**
   * The customer and provider reviews share the OrderReviewFields enum, and the two verification
   * sets share VerificationFields, so the same constant can be picked separately for each side.
   */
  @OptionalField
  public Set<OrderReviewFields> cstReview;
  
  @OptionalField
  public Set<PersonFields> cstPerson;

  @OptionalField
  public Set<VerificationFields> cstVrfs;

  @OptionalField
  public Set<PrvFields> prv;

  @OptionalField
  public Set<OrderReviewFields> prvReview;
  
  @OptionalField
  public Set<VerificationFields> prvVrfs;

  @OptionalField
  public Set<OrgFields> prvOrg;
  
  @OptionalField
  public Set<OrderServicesFields> services;

  
  /**
   * Preset holding every constant for all eleven parts, built once when the class loads.
   */
  static public OrderFieldsSelector all = OrderFieldsSelector.builder()
          .self(Set.of(OrderFields.values()))
          .assigns(Set.of(AssignFields.values()))
          .cst(Set.of(CstFields.values()))
          .cstReview(Set.of(OrderReviewFields.values()))
          .cstPerson(Set.of(PersonFields.values()))
          .cstVrfs(Set.of(VerificationFields.values()))
          .prv(Set.of(PrvFields.values()))
          .prvReview(Set.of(OrderReviewFields.values()))
          .prvVrfs(Set.of(VerificationFields.values()))
          .prvOrg(Set.of(OrgFields.values()))
          .services(Set.of(OrderServicesFields.values()))
          .build();
  
}
