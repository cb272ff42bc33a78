/*
 * Describes one service line of an order: the service id, chosen condition ids, quantity, cost and
 * optional time norm. Equality and hashing go by id alone, so instances can be matched against
 * each other and against OrderServiceEN rows.
 */
package eac.qloga.p4p.order.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import eac.qloga.bare.dto.OptionalField;
import eac.qloga.p4p.order.jpa.OrderServiceEN;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.springframework.format.annotation.NumberFormat;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Builder
@JsonInclude(JsonInclude.Include.NON_NULL)
public class OrderedService {

    @OptionalField
    @NumberFormat
    private Long id;

    /**
     * Pins the JSON name to the field name; without it Jackson would derive a differently cased
     * name from the getter getQServiceId.
     */
    @NumberFormat
    @JsonProperty("qServiceId")
    private Long qServiceId;

    @OptionalField
    @Builder.Default
    private List<Long> conditions = new ArrayList<>(); // service condition ids

    private int qty;

    private long cost;

    @OptionalField
    private Long timeNorm;

    @Override
    public boolean equals(Object o) {
        // A null id compares equal only to the same instance.
        if (this == o) {
            return true;
        } else if (Objects.isNull(o) || Objects.isNull(getId())) {
            return false;
        } else if (o instanceof OrderedService) {
            return getId().equals(((OrderedService) o).getId());
        } else if (o instanceof OrderServiceEN) {
            return getId().equals(((OrderServiceEN) o).getId());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Matches equals: equal ids give equal hashes, and a null id hashes to 0.
        return Objects.hashCode(getId());
    }
}
