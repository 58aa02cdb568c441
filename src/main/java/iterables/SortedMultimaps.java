/*
 * Static helper that passes a sorted multimap to UnmodifiableSortedMultimap.of and returns the
 * result typed with V values.
 */
package iterables;

import multimaps.UnmodifiableSortedMultimap;

public class SortedMultimaps {

    public static <K, V> SortedMultimap<K, V> unmodifiableSortedMultimap(SortedMultimap<K, ? extends V> multimap) {
        return UnmodifiableSortedMultimap.of(multimap);
    }

}
