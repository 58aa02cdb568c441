/*
 * Marker with no elements for fields, local variables and parameters, recorded in class files but
 * not readable through reflection at runtime.
 */
package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({
                java.lang.annotation.ElementType.FIELD,
                java.lang.annotation.ElementType.LOCAL_VARIABLE,
                java.lang.annotation.ElementType.PARAMETER })
public @interface FieldParamHint {

}
