/*
 * Selects which fields of an assignment, its resource and its order are wanted, with one enum set
 * per part. Jackson leaves out any set that is null, and the static all instance lists every
 * constant of each enum.
 */
package eac.qloga.p4p.core.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import eac.qloga.bare.dto.OptionalField;
import eac.qloga.p4p.hres.enums.HresFields;
import eac.qloga.p4p.order.enums.OrderFields;
import eac.qloga.p4p.prv.enums.AssignFields;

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
public class AssignFieldsSelector extends FieldsSelector
{

  @OptionalField
  public Set<AssignFields> self;
  
  @OptionalField
  public Set<HresFields> resource;
  
  @OptionalField
  public Set<OrderFields> order;

  
  /**
   * Shared preset built once at class load; Set.of gives unmodifiable sets, so callers cannot add
   * to them.
   */
  static public AssignFieldsSelector all = AssignFieldsSelector.builder()
          .self(Set.of(AssignFields.values()))
          .order(Set.of(OrderFields.values()))
          .resource(Set.of(HresFields.values()))
          .build();
  
}
