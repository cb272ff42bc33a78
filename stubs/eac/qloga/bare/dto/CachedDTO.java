// Stand-in for the outside eac.qloga.bare library, which no registry serves: only what this library calls.
package eac.qloga.bare.dto;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

import org.springframework.data.annotation.Id;

@SuperBuilder
@NoArgsConstructor
@Getter
@Setter
public class CachedDTO {
    @Id
    protected Long id;
}
