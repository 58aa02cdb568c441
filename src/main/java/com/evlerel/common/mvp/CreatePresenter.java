/*
 * Runtime-retained class annotation listing presenter classes for a view type, so they can be read
 * by reflection; the default lists none.
 */
package com.evlerel.common.mvp;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface CreatePresenter {
    Class<?>[] presenter() default {};
}
