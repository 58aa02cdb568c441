/*
 * Runtime-visible meta-annotation for annotation types that lists element kinds through value,
 * giving an empty array when none are set.
 */
package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Element types, retained at run time.
 */
@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = {ElementType.ANNOTATION_TYPE})
public @interface TargetTypes {

    ElementType[] value() default {};

}
