package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * 注解类型标志
 */
@Documented
@Target(value = {ElementType.ANNOTATION_TYPE})
public @interface AnnotationTypeMarker {

}
