/*
 * Member-less marker annotation with default CLASS retention, so it cannot be seen through
 * reflection at runtime.
 */
package support.annotation;

public @interface Tagged {
}
