/*
 * Marker interface with no members. Implementing it only tags a type.
 */
package iterables;

public interface IterableMarker {

}
