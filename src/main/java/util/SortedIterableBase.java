package util;

/**
 * Base of SortedIterableHolder, which adds no members.
 */
abstract class SortedIterableBase {
}
