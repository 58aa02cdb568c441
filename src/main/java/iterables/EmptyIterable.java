package iterables;

import java.util.Iterator;

import org.apache.commons.collections4.IteratorUtils;

/**
 * Iterates nothing; each call delegates to IteratorUtils.emptyIterator.
 */
public final class EmptyIterable extends BaseIterable<Object> {

    @Override
    public Iterator<Object> iterator() {
        return IteratorUtils.emptyIterator();
    }
}
