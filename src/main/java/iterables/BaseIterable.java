package iterables;

/**
 * Base of the iterables in this package: each one gives a new iterator on every call.
 */
public abstract class BaseIterable<E> implements Iterable<E> {
}
