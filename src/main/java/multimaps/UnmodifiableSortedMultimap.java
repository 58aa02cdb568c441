package multimaps;

import java.util.Collections;
import java.util.SortedMap;

import iterables.SortedMultimap;

/**
 * Read-only view of a SortedMultimap: the entries it gives can be read but not changed.
 */
public final class UnmodifiableSortedMultimap<K, V> implements SortedMultimap<K, V> {

    public final SortedMultimap<K, ? extends V> multimap;

    public UnmodifiableSortedMultimap(SortedMultimap<K, ? extends V> multimap) {
        this.multimap = multimap;
    }

    public static <K, V> SortedMultimap<K, V> of(SortedMultimap<K, ? extends V> multimap) {
        return new UnmodifiableSortedMultimap<>(multimap);
    }

    @Override
    public SortedMap<K, V> sortedValues(K key) {
        return Collections.unmodifiableSortedMap(multimap.sortedValues(key));
    }
}
