/*
 * Names the fields of an order review, such as rating and reviewer.
 */
package eac.qloga.p4p.order.enums;

public enum OrderReviewFields {

    DATE,
    PRIVATE_FEEDBACK,
    PUBLIC_FEEDBACK,
    REVIEWER_ID,
    ORDER_STATUS,
    RATING;

}
