/*
 * Merges two iterables by passing a null comparator to collatedIterator, which then compares the
 * elements by natural ordering. The elements must therefore be Comparable, and the result is
 * sorted only if both inputs are sorted.
 */
package iterables;

import java.util.Comparator;
import java.util.Iterator;

import org.apache.commons.collections4.IteratorUtils;

public final class MergedIterable extends BaseIterable {

    public final Iterable first;
    public final Iterable second;

    public MergedIterable(Iterable first, Iterable second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Iterator iterator() {
        return IteratorUtils.collatedIterator((Comparator) null, first.iterator(), second.iterator());
    }
}
