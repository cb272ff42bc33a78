/*
 * Public view of a customer: identity, name parts, contacts, enrollment date, rating, order count,
 * ratings and verifications. Lombok generates accessors, equals, toString and a builder, and the
 * builder defaults contacts and both lists to empty. Flat setters write email, phone and address
 * into the nested Contacts, creating it first if it is null. getFullName joins the non-empty name
 * parts with single spaces.
 */
package eac.qloga.p4p.cst.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;

import eac.qloga.bare.dto.Contacts;
import eac.qloga.bare.dto.Verification;
import eac.qloga.bare.dto.person.Address;
import eac.qloga.p4p.core.dto.Rating;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.springframework.format.annotation.DateTimeFormat;

@JsonInclude(JsonInclude.Include.NON_NULL )
@Getter@Setter
@EqualsAndHashCode@ToString
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class CstPublicProfile {
    private Long id;
    private Long avatarId;
    private String fname;
    private String mname;
    private String sname;
    @Builder.Default
    private Contacts contacts = new Contacts();
    private Boolean active;
    @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
    private ZonedDateTime enrollDate;
    private Integer rating;
    private Long orderQuantity;
    @Builder.Default
    List<Rating> ratings = new ArrayList<>();
    @Builder.Default
    List<Verification> vrfs = new ArrayList<>();

    @JsonIgnore
    public void setEmail(String email){
        if(Objects.isNull(contacts))contacts = new Contacts();
        contacts.setEmail(email);
    }

    @JsonIgnore
    public void setPhoneCountry(String phoneCountry){
        if(Objects.isNull(contacts))contacts = new Contacts();
        contacts.setPhoneCountry(phoneCountry);
    }

    @JsonIgnore
    public void setPhoneNumber(Long phoneNumber){
        if(Objects.isNull(contacts))contacts = new Contacts();
        contacts.setPhoneNumber(phoneNumber);
    }

    /**
     * The address goes into contacts, not onto the profile itself, and contacts is created first
     * if it is null.
     */
    @JsonIgnore
    public void setAddress(Address address){
        if(Objects.isNull(contacts))contacts = new Contacts();
        contacts.setAddress(address);
    }

    @JsonIgnore
    public String getFullName(){
        String fullName = "";
        if(Objects.nonNull(fname) && fname.length()>0){
            fullName = fullName + fname;
        }

        if(Objects.nonNull(mname) && mname.length()>0){
            fullName = fullName.concat(" ").concat(mname);
        }

        if(Objects.nonNull(sname) && sname.length()>0){
            fullName = fullName.concat(" ").concat(sname);
        }
        return fullName;
    }
}
