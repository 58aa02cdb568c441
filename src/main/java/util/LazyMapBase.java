package util;

/**
 * Base of LazyMapHolder, which adds no members.
 */
abstract class LazyMapBase {
}
