package annotation;

/**
 * Marker left on a few methods and parameters; nothing reads it.
 */
public @interface CollectsViewTypes {
}
