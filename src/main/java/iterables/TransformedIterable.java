package iterables;

import java.util.Iterator;

import org.apache.commons.collections4.IteratorUtils;
import org.apache.commons.collections4.Transformer;

public final class TransformedIterable extends BaseIterable {

    public final Iterable source;
    public final Transformer function;

    public TransformedIterable(Iterable source, Transformer function) {
        this.source = source;
        this.function = function;
    }

    @Override
    public Iterator iterator() {
        // The source goes through IteratorUtils.getIterator rather than source.iterator() (a null source iterates nothing), and
        // the function applies to each element.
        return IteratorUtils.transformedIterator(IteratorUtils.getIterator(source), function);
    }

}
