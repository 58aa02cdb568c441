/*
 * Merges two iterables using the given comparator, taking the smaller head element at each step.
 * For example, [1,4] and [2,3] yield 1,2,3,4, and the output is fully sorted only when both inputs
 * already are.
 */
package iterables;

import java.util.Comparator;
import java.util.Iterator;

import org.apache.commons.collections4.IteratorUtils;

public final class MergedSortedIterable extends BaseIterable {

    public final Comparator comparator;
    public final Iterable first;
    public final Iterable second;

    public MergedSortedIterable(Comparator comparator, Iterable first, Iterable second) {
        this.comparator = comparator;
        this.first = first;
        this.second = second;
    }

    @Override
    public Iterator iterator() {
        return IteratorUtils.collatedIterator(comparator, first.iterator(), second.iterator());
    }
}
