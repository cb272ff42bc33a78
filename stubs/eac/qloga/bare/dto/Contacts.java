// Stand-in for the outside eac.qloga.bare library, which no registry serves: only what this library calls.
package eac.qloga.bare.dto;

import eac.qloga.bare.dto.person.Address;

import lombok.Data;

@Data
public class Contacts {
    private String email;
    private String phoneCountry;
    private Long phoneNumber;
    private Address address;
}
