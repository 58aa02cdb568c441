/*
 * Iterates first and then each entry of iterables in array order. Every iterator() call creates
 * all of the source iterators up front and chains them.
 */
package iterables;

import java.util.Iterator;

import org.apache.commons.collections4.IteratorUtils;

public final class PrependedIterable extends BaseIterable {
    public final Iterable[] iterables;
    public final Iterable first;

    public PrependedIterable(Iterable[] iterables, Iterable first) {
        this.iterables = iterables;
        this.first = first;
    }

    @Override
    public Iterator iterator() {
        // The array has one slot more than iterables: first takes index 0 and source i goes to
        // i+1, so two extra iterables give a three-slot chain.
        Iterator[] iters = new Iterator[this.iterables.length + 1];

        iters[0] = this.first.iterator();
        for (int i = 0; i < this.iterables.length; i++) {
            iters[i + 1] = this.iterables[i].iterator();
        }
        return IteratorUtils.chainedIterator(iters);
    }
}
