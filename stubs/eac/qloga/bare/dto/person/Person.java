// Stand-in for the outside eac.qloga.bare library, which no registry serves: only what this library calls.
package eac.qloga.bare.dto.person;

import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.Data;

@Data
public class Person {
    private String fname;
    private String mname;
    private String sname;

    /** The names present, joined with single spaces. */
    public String getFullName() {
        return Stream.of(fname, mname, sname).filter(n -> Objects.nonNull(n) && !n.isBlank())
                .collect(Collectors.joining(" "));
    }
}
