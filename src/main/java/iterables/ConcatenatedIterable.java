/*
 * Chains an array of iterables end to end. Each iterator() call starts a new ConcatenatedIterator
 * over the same shared array.
 */
package iterables;

import java.util.Iterator;

public final class ConcatenatedIterable extends BaseIterable {

    public final Iterable[] iterables;

    public ConcatenatedIterable(Iterable[] iterables) {
        this.iterables = iterables;
    }

    @Override
    public Iterator iterator() {
        return new ConcatenatedIterator(this);
    }
}
