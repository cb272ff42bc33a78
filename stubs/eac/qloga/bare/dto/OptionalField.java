// Stand-in for the outside eac.qloga.bare library, which no registry serves: only what this library calls.
package eac.qloga.bare.dto;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a DTO field that a caller may leave out. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface OptionalField {
}
