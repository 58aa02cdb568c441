/*
 * Marker with no elements for local variables; it exists only in source and the compiler discards
 * it.
 */
package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ java.lang.annotation.ElementType.LOCAL_VARIABLE })
public @interface LocalHint {

}
