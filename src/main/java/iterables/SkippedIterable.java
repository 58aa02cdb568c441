/*
 * Drops the first count elements on each new iterator through IteratorUtils.skippingIterator. A
 * source with count or fewer elements yields nothing.
 */
package iterables;

import java.util.Iterator;

import org.apache.commons.collections4.IteratorUtils;

public final class SkippedIterable extends BaseIterable {
    public final Iterable source;
    public final long count;

    public SkippedIterable(Iterable source, long count) {
        this.source = source;
        this.count = count;
    }

    @Override
    public Iterator iterator() {
        return IteratorUtils.skippingIterator(this.source.iterator(), this.count);
    }
}
