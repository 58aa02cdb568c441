/*
 * Runtime annotation for marking fields; it carries no values and its readers are elsewhere.
 */
package com.evlerel.common.mvp;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME) // 注解的生命周期是运行时
    @Target(ElementType.FIELD) // 注解作用于类的属性field上
public @interface PresenterVariable {
}
