/*
 * Holds one order's review as it travels in requests and responses: customer and provider dates,
 * public and private feedback texts, approval and moderation flags, reviewer id, order status,
 * both parties' profiles and ratings. Null fields are left out of JSON output, and isEmpty decides
 * whether any review content was given.
 */
package eac.qloga.p4p.order.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;

import eac.qloga.bare.dto.OptionalField;
import eac.qloga.bare.dto.OrgAdminPublicProfile;
import eac.qloga.p4p.core.dto.Rating;
import eac.qloga.p4p.cst.dto.CstPublicProfile;
import eac.qloga.p4p.order.enums.OrderStatus;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.format.annotation.NumberFormat;
import org.springframework.util.ObjectUtils;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class OrderReview {

    @OptionalField
    @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
    private ZonedDateTime cstDate;

    @OptionalField
    @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
    private ZonedDateTime prvDate;

    @OptionalField
    @Size(max = 500, message = "Private feedback length cannot exceed 500 chars")
    private String privateFeedback;

    @OptionalField
    @Size(max = 500, message = "Feedback length cannot exceed 500 chars")
    private String feedback;

    /**
     * Instances made through the builder start with both flags false rather than null.
     */
    @OptionalField
    @Builder.Default
    Boolean feedbackApproved = false;

    @OptionalField
    @Builder.Default
    Boolean moderationPassed = false;

    @NumberFormat
    private Long reviewerId;

    @OptionalField
    private OrderStatus orderStatus;

    @OptionalField
    private CstPublicProfile cstProfile;

    @OptionalField
    private OrgAdminPublicProfile prvProfile;

    @OptionalField
    @Builder.Default
    List<Rating> ratings = new ArrayList<>();

    /**
     * JsonIgnore keeps Jackson from writing this boolean getter out as an extra "empty" property.
     */
    @JsonIgnore
    public boolean isEmpty() {
        // ObjectUtils.isEmpty treats both null and a zero-length string as empty, so a review
        // counts as empty only when both texts are null or zero-length and the rating list has no
        // entries. Dates, flags and profiles are not consulted. For example, feedback "" with no
        // ratings gives true.
        if (!ObjectUtils.isEmpty(privateFeedback)) {
            return false;
        }
        if (!ObjectUtils.isEmpty(feedback)) {
            return false;
        }
        return ratings.isEmpty();
    }
}
