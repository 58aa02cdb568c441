package iterables;

import java.util.Iterator;

/**
 * Iterates nothing; each call delegates to IteratorSupport.emptyIterator.
 */
public final class EmptyIterable extends BaseIterable<Object> {

    @Override
    public Iterator<Object> iterator() {
        return IteratorSupport.emptyIterator();
    }
}
