// Stand-in for the outside eac.qloga.bare library, which no registry serves: only what this library calls.
package eac.qloga.bare.dto.person;

import lombok.Data;

@Data
public class Address {
    private String line1;
    private String line2;
    private String line3;
    private String line4;
    private String town;
    private String postcode;
    private String country;
}
