/*
 * Feeds the sources of a ConcatenatedIterable one at a time to LazyIteratorChain, which asks for
 * the next iterator only after the current one runs out.
 */
package iterables;

import java.util.Iterator;

import org.apache.commons.collections4.iterators.LazyIteratorChain;

public class ConcatenatedIterator extends LazyIteratorChain {
    public final ConcatenatedIterable owner;

    public ConcatenatedIterator(ConcatenatedIterable owner) {
        this.owner = owner;
    }

    // 返回迭代器
    @Override
    public Iterator nextIterator(int i) {
        // LazyIteratorChain counts calls from 1, so call i maps to array index i-1. With three
        // iterables, calls 1 to 3 give indexes 0 to 2, and call 4 returns null, which ends the
        // chain.
        return i > this.owner.iterables.length ? null : this.owner.iterables[i - 1].iterator();
    }
}
