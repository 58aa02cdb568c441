/*
 * Empty marker annotation with default CLASS retention, so reflection cannot see it at runtime.
 */
package support.annotation;

public @interface Marker {
}
