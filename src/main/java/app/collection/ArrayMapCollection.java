package app.collection;

import androidx.collection.ArrayMap;

import java.util.Map;

/**
 * MapCollections view backed by an ArrayMap.
 */
public class ArrayMapCollection extends MapCollections {
   /**
    * Reads ArrayMap's internal size and array fields directly instead of going through its public
    * accessors.
    */
   public final ArrayMap map;

   public ArrayMapCollection(ArrayMap map) {
      this.map = map;
   }

   @Override
   public int colGetSize() {
      return this.map.mSize;
   }

   @Override
   public Object colGetEntry(int i, int i2) {
      // ArrayMap interleaves keys and values in mArray, so entry i has its key at 2i and its value
      // at 2i+1. For example, i=3 and i2=1 read index 7.
      return this.map.mArray[(i << 1) + i2];
   }

   @Override
   public int colIndexOfKey(Object object) {
      return this.map.indexOfKey(object);
   }

   @Override
   public int colIndexOfValue(Object object) {
      return this.map.indexOfValue(object);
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
