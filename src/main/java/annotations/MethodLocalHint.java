/*
 * Marker with no elements for methods and local variables, kept only in source and dropped at
 * compilation.
 */
package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ java.lang.annotation.ElementType.METHOD,
		java.lang.annotation.ElementType.LOCAL_VARIABLE })
public @interface MethodLocalHint {

}
