package util;

/**
 * Base of EmptyIterableHolder, which adds no members.
 */
abstract class EmptyIterableBase {
}
