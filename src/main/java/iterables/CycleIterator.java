package iterables;

import java.util.Iterator;

import iterators.LazyChainIterator;

public class CycleIterator extends LazyChainIterator {
    public final CycleIterable owner;

    public CycleIterator(CycleIterable owner) {
        this.owner = owner;
    }

    @Override
    public Iterator iteratorAt(int i) {
        // Ignores i. It returns a fresh source iterator every time, or null when the source is
        // empty.
        return IterableSupport.isEmpty(this.owner.source) ? null : this.owner.source.iterator();
    }
}
