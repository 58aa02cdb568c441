/*
 * Lets a model report whether the adapter should drop or skip it.
 */
package com.evlerel.common.utils.liquid;

public interface IModelBase {

    boolean hideModelByCondition();

}
