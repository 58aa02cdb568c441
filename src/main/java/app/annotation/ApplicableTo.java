/*
 * Runtime-retained meta-annotation, allowed only on annotation types, that carries one class
 * through applicableTo; left unset, that class is Object.
 */
package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 设置限定类
 *
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE})
public @interface ApplicableTo {

    Class<?> applicableTo() default Object.class;

}
