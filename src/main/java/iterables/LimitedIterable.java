/*
 * Yields at most limit elements of the source. Each iterator() call wraps a fresh source iterator
 * in IteratorUtils.boundedIterator, and a shorter source simply ends early.
 */
package iterables;

import java.util.Iterator;

import org.apache.commons.collections4.IteratorUtils;

public final class LimitedIterable extends BaseIterable {

    public final Iterable source;
    public final long limit;

    public LimitedIterable(Iterable source, long limit) {
        this.source = source;
        this.limit = limit;
    }

    @Override
    public Iterator iterator() {
        return IteratorUtils.boundedIterator(source.iterator(), limit);
    }
}
