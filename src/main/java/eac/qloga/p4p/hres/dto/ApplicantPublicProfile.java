/*
 * Data carrier for an applicant's public profile, holding names, contacts, address, verifications
 * and status flags, with Lombok generating accessors, constructors and a builder.
 */
package eac.qloga.p4p.hres.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import eac.qloga.bare.dto.Verification;
import eac.qloga.bare.dto.person.Address;
import eac.qloga.bare.enums.Gender;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.springframework.format.annotation.DateTimeFormat;

@Builder
@NoArgsConstructor
@AllArgsConstructor(access = AccessLevel.PUBLIC)
@Getter
@Setter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ApplicantPublicProfile {
	private Long id;
	
	// names
	private String fname;
	private String mname;
	private String sname;

	private String phone;
	private String email;
	
	private Address address;
	
	/**
	 * Without this, the builder would leave the list null, and serialization would then drop the
	 * field.
	 */
	@Builder.Default
	private List<Verification> verifications = new ArrayList<>();
	
	private Gender gender;
	private boolean active;
	private boolean blocked;

	private String[] langs;
	
	private Long avatarId;
	
	/**
	 * regDate is bound as an ISO date-time that carries a zone offset.
	 */
	@DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
	private ZonedDateTime regDate;
	

}
