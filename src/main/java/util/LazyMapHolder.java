/*
 * Final concrete subclass of LazyMapBase that adds no members, so it behaves exactly as inherited.
 */
package util;

public final class LazyMapHolder extends LazyMapBase {}
