package util;

/**
 * Base of LazyIterableHolder, which adds no members.
 */
abstract class LazyIterableBase {
}
