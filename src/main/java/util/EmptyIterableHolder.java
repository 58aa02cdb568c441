/*
 * Final concrete subclass of EmptyIterableBase that adds no members, so it behaves exactly as
 * inherited.
 */
package util;

public final class EmptyIterableHolder extends EmptyIterableBase {}
