package app.collection;

import java.util.Map;

/**
 * Access to a map-like collection by entry index, which its subclasses give for one backing
 * collection each.
 */
public abstract class MapCollections {

   protected abstract int colGetSize();

   protected abstract Object colGetEntry(int index, int offset);

   protected abstract int colIndexOfKey(Object key);

   protected abstract int colIndexOfValue(Object value);

   protected abstract Map colGetMap();

   protected abstract void colPut(Object key, Object value);

   protected abstract Object colSetValue(int index, Object value);

   protected abstract void colRemoveAt(int index);

   protected abstract void colClear();
}
