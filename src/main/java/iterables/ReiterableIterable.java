package iterables;

import java.util.Iterator;
import java.util.List;

import iterators.ListBackedIterator;

public final class ReiterableIterable extends BaseIterable {
    public final Iterable source;

    public ReiterableIterable(Iterable source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        // A List source is read directly; any other source is drained into a new list on every
        // call.
        List list = this.source instanceof List?(List)this.source:IteratorSupport.toList(this.source.iterator());
        return new ListBackedIterator(list);
    }
}
