/*
 * Tests the iterable classes of this package by copying each one into a list with a for-each loop
 * and comparing the result with the expected order. The cases cover concatenation, a cycle cut by
 * a limit, skipping, merging sorted sources in natural and reverse order, prepending, and walking
 * from the end more than once. They also cover mapping, null and empty sources, and a read-only
 * sorted multimap view whose put must throw.
 */
package iterables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import org.junit.Test;

/**
 * The relocated iterables, each walked the way a caller would.
 */
public class IterablesTest {

    /**
     * Walks only through iterator(), as a for-each caller would, and takes Iterable<?> so the raw
     * iterables built in the tests fit.
     */
    private static List<Object> list(Iterable<?> iterable) {
        List<Object> out = new ArrayList<>();
        for (Object o : iterable) {
            out.add(o);
        }
        return out;
    }

    @Test
    public void concatenatedIterableWalksEachSourceInOrder() {
        // The empty middle source checks that concatenation moves past a source with nothing in it
        // instead of stopping there.
        Iterable[] sources = {Arrays.asList(1, 2), Collections.emptyList(), Arrays.asList(3)};
        assertEquals(Arrays.asList(1, 2, 3), list(new ConcatenatedIterable(sources)));
    }

    @Test
    public void cycleLimitedToFiveRepeatsTheSource() {
        // A cycle never ends by itself, so LimitedIterable cuts it at 5 to give a, b, a, b, a; a
        // cycle over an empty source yields nothing.
        Iterable cycle = new CycleIterable(Arrays.asList("a", "b"));
        assertEquals(Arrays.asList("a", "b", "a", "b", "a"), list(new LimitedIterable(cycle, 5)));
        assertFalse(new CycleIterable(Collections.emptyList()).iterator().hasNext());
    }

    @Test
    public void skippedIterableDropsTheFirstElements() {
        // Skipping 2 from [1, 2, 3, 4] drops 1 and 2 and leaves [3, 4].
        assertEquals(Arrays.asList(3, 4), list(new SkippedIterable(Arrays.asList(1, 2, 3, 4), 2)));
    }

    @Test
    public void mergedIterablesInterleaveSortedSources() {
        List<Integer> odd = Arrays.asList(1, 5, 9);
        List<Integer> even = Arrays.asList(2, 4, 10);
        // Merging takes the smaller head at each step: 1 against 2 gives 1, then 2 against 5 gives
        // 2, then 4, 5 and 9, and 10 last. With reverseOrder the sources are descending and the
        // larger head goes first.
        assertEquals(Arrays.asList(1, 2, 4, 5, 9, 10), list(new MergedIterable(odd, even)));
        assertEquals(Arrays.asList(10, 9, 5, 4, 2, 1), list(new MergedSortedIterable(Collections.reverseOrder(),
                Arrays.asList(9, 5, 1), Arrays.asList(10, 4, 2))));
    }

    @Test
    public void prependedIterableYieldsFirstBeforeTheOthers() {
        Iterable[] others = {Arrays.asList("b"), Arrays.asList("c", "d")};
        // The second argument is yielded first, then each iterable of the array in order.
        assertEquals(Arrays.asList("a", "b", "c", "d"), list(new PrependedIterable(others, Arrays.asList("a"))));
    }

    @Test
    public void reiterableIterableWalksAnyIterableFromItsEnd() {
        // The lambda builds a new list and iterator on every call; the second walk below checks
        // that the reversal can be repeated.
        Iterable<Integer> once = () -> Arrays.asList(1, 2, 3).iterator();
        ReiterableIterable reiterable = new ReiterableIterable(once);
        assertEquals(Arrays.asList(3, 2, 1), list(reiterable));
        assertEquals(Arrays.asList(3, 2, 1), list(reiterable));
    }

    @Test
    public void transformedIterableAppliesTheFunction() {
        TransformedIterable lengths = new TransformedIterable(Arrays.asList("tm", "yc!"), s -> ((String) s).length());
        assertEquals(Arrays.asList(2, 3), list(lengths));
        // A null source yields nothing instead of failing, just as EmptyIterable does.
        assertFalse(new TransformedIterable(null, s -> s).iterator().hasNext());
        assertFalse(new EmptyIterable().iterator().hasNext());
    }

    @Test(expected = UnsupportedOperationException.class)
    public void unmodifiableSortedMultimapReadsButRefusesChanges() {
        TreeMap<String, Integer> entries = new TreeMap<>();
        entries.put("b", 2);
        entries.put("a", 1);
        // SortedMultimap is written here as a lambda, and this source returns the same TreeMap for
        // every key.
        SortedMultimap<String, Integer> source = key -> entries;

        SortedMap<String, Integer> view = SortedMultimaps.unmodifiableSortedMultimap(source).sortedValues("a");

        assertEquals("a", view.firstKey());
        // The test passes only if this put throws UnsupportedOperationException; after the
        // firstKey read has gone through, reaching the end fails it.
        view.put("c", 3);
    }
}
