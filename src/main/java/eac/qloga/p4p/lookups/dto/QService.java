/*
 * A service lookup record cached in Redis under the hash "Service". It is built through Lombok,
 * serialized by Jackson without empty fields, and ordered by sortOrder.
 */
package eac.qloga.p4p.lookups.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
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

@RedisHash("Service")
@JsonInclude(Include.NON_EMPTY)
@SuperBuilder
@NoArgsConstructor(access = AccessLevel.PUBLIC)
@AllArgsConstructor
@Getter
@Setter
public class QService extends CachedDTO implements Comparable<QService> {
	Integer sortOrder;
	String name;
	String contractUrl;
	String contractBareHTML;
	String descr;
	String unit;
	String unitDescr;
	Long timeNorm;
	Boolean timeNormMandated;
	@JsonInclude(Include.NON_NULL)
	Long avatarId;
	@JsonInclude(Include.NON_NULL)
	String avatarUrl;
	/**
	 * This field is left out of JSON. As a primitive it holds 0 until set and is never null.
	 */
	@JsonIgnore
	long serviceCatId;

	@Override
	public int compareTo(QService service) {
		// This uses the same subtraction as FeedbackCat: sortOrder 3 against 1 gives 2, which
		// places this one after the other. A null sortOrder on either side throws
		// NullPointerException.
		return (this.sortOrder - service.sortOrder);
	}

}
