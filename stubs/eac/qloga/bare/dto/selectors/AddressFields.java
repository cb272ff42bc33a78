// Stand-in for the outside eac.qloga.bare library, which no registry serves: only what this library calls.
package eac.qloga.bare.dto.selectors;

public enum AddressFields {
    LINE1, LINE2, LINE3, LINE4, TOWN, POSTCODE, COUNTRY
}
