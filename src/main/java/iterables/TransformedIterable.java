package iterables;

import java.util.Iterator;

public final class TransformedIterable extends BaseIterable {

    public final Iterable source;
    public final ElementTransformer function;

    public TransformedIterable(Iterable source, ElementTransformer function) {
        this.source = source;
        this.function = function;
    }

    @Override
    public Iterator iterator() {
        // The source goes through IterableSupport.iteratorOf rather than source.iterator(), and
        // the function applies to each element.
        return IteratorSupport.transformedIterator(IterableSupport.iteratorOf(source), function);
    }

}
