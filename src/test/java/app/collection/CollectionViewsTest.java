/*
 * Tests index-based wrappers over androidx ArrayMap and ArraySet, along with the binary search and
 * sizing helpers in ContainerHelpers.
 */
package app.collection;

import static org.junit.Assert.assertEquals;

import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;

import org.junit.Test;

public class CollectionViewsTest {

    @Test
    public void arrayMapCollectionReadsEntriesByIndex() {
        ArrayMap<String, Integer> map = new ArrayMap<>();
        map.put("a", 1);
        map.put("b", 2);
        ArrayMapCollection col = new ArrayMapCollection(map);

        // A key put through the wrapper lands in the map. The size becomes 3, and the key's index
        // is read back rather than assumed, because ArrayMap orders entries by hash.
        col.colPut("c", 3);
        int c = col.colIndexOfKey("c");

        assertEquals(3, col.colGetSize());
        assertEquals("c", col.colGetEntry(c, 0));
        assertEquals(3, col.colGetEntry(c, 1));
        // Looking up a value gives the same index the map gives its key, and -1 when no entry
        // holds that value.
        assertEquals(map.indexOfKey("b"), col.colIndexOfValue(2));
        assertEquals(-1, col.colIndexOfValue(9));
    }

    @Test
    public void arraySetCollectionGivesEachElementAsKeyAndValue() {
        ArraySet<String> set = new ArraySet<>();
        ArraySetCollection col = new ArraySetCollection(set);

        // A set has no values, so the second argument is dropped and the element answers as both
        // key (column 0) and value (column 1).
        col.colPut("x", "ignored");

        assertEquals(1, col.colGetSize());
        assertEquals("x", col.colGetEntry(0, 1));
        assertEquals(0, col.colIndexOfValue("x"));
    }

    @Test
    public void containerHelpersSearchAndSize() {
        // 3 is found at index 1. 5 is absent, and ~2 marks where it would be inserted, between 3
        // and 7.
        assertEquals(1, ContainerHelpers.binarySearchInts(new int[]{1, 3, 7}, 3, 3));
        assertEquals(~2, ContainerHelpers.binarySearchLongs(new long[]{1, 3, 7}, 3, 5));
        assertEquals(13, ContainerHelpers.idealIntArraySize(6));
    }
}
