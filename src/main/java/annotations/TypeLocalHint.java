/*
 * Marker with no elements for types and local variables, kept only in source and dropped at
 * compilation.
 */
package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ java.lang.annotation.ElementType.TYPE,
		java.lang.annotation.ElementType.LOCAL_VARIABLE })
public @interface TypeLocalHint {

}
