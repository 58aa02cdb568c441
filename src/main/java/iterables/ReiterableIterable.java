package iterables;

import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections4.IteratorUtils;
import org.apache.commons.collections4.iterators.ReverseListIterator;

public final class ReiterableIterable extends BaseIterable {
    public final Iterable source;

    public ReiterableIterable(Iterable source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        // A List source is read directly; any other source is drained into a new list on every
        // call. The list is walked from its end.
        List list = this.source instanceof List?(List)this.source:IteratorUtils.toList(this.source.iterator());
        return new ReverseListIterator(list);
    }
}
