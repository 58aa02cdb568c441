/*
 * Marks a model class with its view type. Runtime retention lets LiquidAdapter read it by
 * reflection, and the default is 0.
 */
package com.evlerel.common.utils.liquid.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME )
@Target({ElementType.TYPE})
public @interface ModelType {

    int value() default 0;
}
