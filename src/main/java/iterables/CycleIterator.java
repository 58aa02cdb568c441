/*
 * Restarts the source iterator each time LazyIteratorChain asks for the next one.
 */
package iterables;

import java.util.Iterator;

import org.apache.commons.collections4.IterableUtils;
import org.apache.commons.collections4.iterators.LazyIteratorChain;

public class CycleIterator extends LazyIteratorChain {
    public final CycleIterable owner;

    public CycleIterator(CycleIterable owner) {
        this.owner = owner;
    }

    @Override
    public Iterator nextIterator(int i) {
        // Emptiness is checked on every call, so an empty source ends iteration at once, and a
        // source that becomes empty between rounds stops the cycle.
        return IterableUtils.isEmpty(this.owner.source) ? null : this.owner.source.iterator();
    }
}
