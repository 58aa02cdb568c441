/*
 * Final concrete subclass of LazyIterableBase that adds no members, so it behaves exactly as
 * inherited.
 */
package util;

public final class LazyIterableHolder extends LazyIterableBase {}
