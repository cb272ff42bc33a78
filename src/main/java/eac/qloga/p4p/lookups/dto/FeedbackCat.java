/*
 * A feedback category record cached in Redis under the hash "FeedbackCat". It is built through
 * Lombok, serialized by Jackson without empty fields, and ordered by sortOrder.
 */
package eac.qloga.p4p.lookups.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import eac.qloga.bare.dto.CachedDTO;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

import org.springframework.data.redis.core.RedisHash;

@RedisHash("FeedbackCat")
@JsonInclude(Include.NON_EMPTY)
@SuperBuilder
@NoArgsConstructor(access = AccessLevel.PUBLIC)
@AllArgsConstructor
@Setter
@Getter
public class FeedbackCat extends CachedDTO implements Comparable<FeedbackCat> {
	private Integer sortOrder;
	private String name;
	private String descr;
	/**
	 * NON_NULL overrides the class-level NON_EMPTY rule here, so only a null value is left out.
	 */
	@JsonInclude(Include.NON_NULL)
	private Boolean feedbackType;

	@Override
	public int compareTo(FeedbackCat category) {
		// The orders are subtracted: 2 against 5 gives -3, so this one sorts first. A null
		// sortOrder throws NullPointerException on unboxing.
		return (this.sortOrder - category.sortOrder);
	}

}
