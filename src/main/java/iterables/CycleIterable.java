/*
 * Repeats a non-empty source iterable without end. Each iterator() call starts a fresh
 * CycleIterator.
 */
package iterables;

import java.util.Iterator;

public final class CycleIterable extends BaseIterable {
    public final Iterable source;

    public CycleIterable(Iterable source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return new CycleIterator(this);
    }
}
