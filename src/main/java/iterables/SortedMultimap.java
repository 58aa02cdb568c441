/*
 * Multimap whose per-key lookup, sortedValues, returns a SortedMap.
 */
package iterables;

import java.util.SortedMap;

public interface SortedMultimap<K, V> extends BaseMultimap<K, V> {

    SortedMap<K, V> sortedValues(K key);
}
