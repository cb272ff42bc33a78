/*
 * Holds a customer request with its dates, sum, address, services and actions, plus
 * bean-validation rules for input. Lombok generates accessors, a builder and constructors.
 * getNtfSummary copies a subset of the fields into an RqNtfSummary.
 */
package eac.qloga.p4p.rq.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;

import eac.qloga.bare.dto.OptionalField;
import eac.qloga.bare.dto.person.Address;
import eac.qloga.p4p.core.dto.LifeCycled;
import eac.qloga.p4p.cst.dto.CstPublicProfile;
import eac.qloga.p4p.rq.enums.RqAction;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.validation.constraints.FutureOrPresent;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.format.annotation.NumberFormat;

/**
 * Equality and hash use only id, ignoring LifeCycled fields, so two requests with null ids compare
 * equal.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(of = "id")
@AllArgsConstructor
@NoArgsConstructor
@Builder
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Rq extends LifeCycled {
    @OptionalField
    @NumberFormat
    private Long id;

    @OptionalField
    @NumberFormat
    private Integer views;

    @OptionalField
    @NumberFormat
    private Integer searches;

    @NotNull
    @NumberFormat
    private Long offeredSum;

    @OptionalField
    @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
    @FutureOrPresent(message = "[placedDate] can be either be skipped or it must be either now/today or in the future time")
    private ZonedDateTime placedDate;

    @NotNull
    @FutureOrPresent
    @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
    private ZonedDateTime orderedDate;

    @NotNull
    @FutureOrPresent
    @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
    private ZonedDateTime validDate;

    @OptionalField
    @Size(max = 500)
    private String notes;

    @OptionalField
    private CstPublicProfile cstProfile;

    /**
     * The builder uses 1 when visits is not set.
     */
    @OptionalField
    @Builder.Default
    Integer visits = defaultVisits();
    private Address address;
    @Builder.Default
    private List<RqService> services = defaultServices();
    @OptionalField
    @Builder.Default
    Set<RqAction> cstActions = defaultCstActions();

    @JsonIgnore
    public RqNtfSummary getNtfSummary() {
        RqNtfSummary summary = RqNtfSummary.builder()
                .id(getId())
                .orderedDate(orderedDate)
                .validDate(validDate)
                .offeredSum(offeredSum)
                .notes(notes)
                .build();
        if (Objects.nonNull(cstProfile)) {
            summary.setCstId(cstProfile.getId());
            summary.setCstName(cstProfile.getFullName());
        }
        if (Objects.nonNull(getAddress())) {
            summary.setAddr(getAddress());
        }
        return summary;
    }

    private static Integer defaultVisits() {
        return 1;
    }

    private static List<RqService> defaultServices() {
        return new ArrayList<>();
    }

    private static Set<RqAction> defaultCstActions() {
        return new HashSet<>();
    }

    /**
     * Sets only id, for cases where a request is needed just as a reference by id.
     */
    public Rq(Long id) {
        this.id = id;
    }
}
