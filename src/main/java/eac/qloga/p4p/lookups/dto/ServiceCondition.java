/*
 * Named service condition stored as a Redis hash under the ServiceCondition keyspace, extending
 * CachedDTO. Jackson skips null or empty fields, so an empty name is left out of JSON.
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

@RedisHash("ServiceCondition")
@JsonInclude(Include.NON_EMPTY)
@SuperBuilder
@NoArgsConstructor(access = AccessLevel.PUBLIC)
@AllArgsConstructor
@Getter
@Setter
public class ServiceCondition extends CachedDTO {
	/**
	 * Package-private, yet Lombok still gives it public accessors.
	 */
	String name;
}
