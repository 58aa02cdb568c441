/*
 * Marker for fields with no elements, recorded in class files but not readable by reflection at
 * runtime.
 */
package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ java.lang.annotation.ElementType.FIELD })
public @interface FieldHint {

}
