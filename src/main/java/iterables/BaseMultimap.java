package iterables;

/**
 * Multimap keyed by K; SortedMultimap adds the sorted view of one key's entries.
 */
public interface BaseMultimap<K, V> {
}
