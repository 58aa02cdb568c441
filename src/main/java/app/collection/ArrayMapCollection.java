/*
 * Adapts an ArrayMap to the index-based col* operations of MapCollections. Size, entry reads, key
 * lookup, puts, value replacement, removal and clearing are forwarded directly to the wrapped map,
 * and entries are addressed by their current index in it.
 */
package app.collection;

import androidx.collection.ArrayMap;

import java.util.Map;

/**
 * MapCollections view backed by an ArrayMap.
 */
public class ArrayMapCollection extends MapCollections {
   public final ArrayMap map;

   public ArrayMapCollection(ArrayMap map) {
      this.map = map;
   }

   @Override
   public int colGetSize() {
      return this.map.size();
   }

   @Override
   public Object colGetEntry(int i, int i2) {
      // i2 = 0 reads the key of entry i, i2 = 1 its value.
      return i2 == 0 ? this.map.keyAt(i) : this.map.valueAt(i);
   }

   @Override
   public int colIndexOfKey(Object object) {
      return this.map.indexOfKey(object);
   }

   @Override
   public int colIndexOfValue(Object object) {
      // Values are not indexed, so this scans linearly with null-aware equality and returns the
      // first matching index, or -1 if no value matches.
      for (int i = 0; i < this.map.size(); i++) {
         if (ContainerHelpers.equal(this.map.valueAt(i), object)) {
            return i;
         }
      }
      return -1;
   }

   @Override
   public Map colGetMap() {
      return this.map;
   }

   @Override
   public void colPut(Object object, Object object2) {
      this.map.put(object, object2);
   }

   @Override
   public Object colSetValue(int i, Object object) {
      return this.map.setValueAt(i, object);
   }

   @Override
   public void colRemoveAt(int i) {
      this.map.removeAt(i);
   }

   @Override
   public void colClear() {
      this.map.clear();
   }
}
