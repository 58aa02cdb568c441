/*
 * Final concrete subclass of SortedIterableBase that adds no members, so it behaves exactly as
 * inherited.
 */
package util;

public final class SortedIterableHolder extends SortedIterableBase {}
