/*
 * Selects which fields of a resource are wanted, along with its person, its assignments, its
 * provider, and the provider's verifications and organisation, with one enum set per part. Null
 * sets are dropped from Jackson output.
 */
package eac.qloga.p4p.core.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import eac.qloga.bare.dto.OptionalField;
import eac.qloga.bare.dto.selectors.OrgFields;
import eac.qloga.bare.dto.selectors.PersonFields;
import eac.qloga.bare.dto.selectors.VerificationFields;
import eac.qloga.p4p.hres.enums.HresFields;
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
public class HresFieldsSelector extends FieldsSelector
{

  @OptionalField
  public Set<HresFields> self;

  @OptionalField
  public Set<PersonFields> person;

  @OptionalField
  public Set<AssignFields> assigns;

  @OptionalField
  public Set<PrvFields> prv;

  @OptionalField
  public Set<VerificationFields> prvVrfs;

  @OptionalField
  public Set<OrgFields> prvOrg;
  
  /**
   * Preset asking for every constant of all six enums; its sets are unmodifiable, and the one
   * instance is shared by every user of the class.
   */
  static public HresFieldsSelector all = HresFieldsSelector.builder()
          .self(Set.of(HresFields.values()))
          .person(Set.of(PersonFields.values()))
          .assigns(Set.of(AssignFields.values()))
          .prv(Set.of(PrvFields.values()))
          .prvVrfs(Set.of(VerificationFields.values()))
          .prvOrg(Set.of(OrgFields.values()))
          .build();
}
