package support.layout;

/**
 * Base of DefaultOrientation, which adds no members.
 */
abstract class BaseLayout {
}
