/*
 * A category name paired with a rating value; Lombok supplies accessors and both constructors, and
 * Jackson leaves out whichever field is null.
 */
package eac.qloga.p4p.core.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A rating given in one feedback category.
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Rating {
    private String categoryName;
    private Integer rating;
}
