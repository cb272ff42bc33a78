// Stand-in for the outside eac.qloga.bare library, which no registry serves: only what this library calls.
package eac.qloga.bare.dto;

import eac.qloga.bare.dto.person.Person;

import lombok.Data;

@Data
public class Org {
    private String name;
    private Person admin;
}
