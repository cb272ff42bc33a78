/*
 * Links a service condition to a provider service by their ids, as a Lombok data class with
 * accessors, both constructors and a builder. JSON output omits null ids.
 */
package eac.qloga.p4p.prv.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import eac.qloga.bare.dto.OptionalField;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import org.springframework.format.annotation.NumberFormat;

/**
 * Equality and hash use id only, so two conditions that both have null ids compare equal.
 */
@Data
@EqualsAndHashCode(of = "id")
@AllArgsConstructor
@NoArgsConstructor
@Builder
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ProviderServiceCondition
{
    @OptionalField
    @NumberFormat
    private Long id;
    @NotNull
    @NumberFormat
    private Long serviceConditionId;

    @NumberFormat
    private Long providerServiceId;

}
