/*
 * Declares a class with no fields, methods or supertype beyond Object.
 */
package com.evlerel.common.weex;

public class InterceptWXHttpAdapter {
}
