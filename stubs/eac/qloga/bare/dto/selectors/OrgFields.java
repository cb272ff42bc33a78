// Stand-in for the outside eac.qloga.bare library, which no registry serves: only what this library calls.
package eac.qloga.bare.dto.selectors;

public enum OrgFields {
    NAME, ADMIN
}
