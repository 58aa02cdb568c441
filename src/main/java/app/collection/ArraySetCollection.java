/*
 * Lets an ArraySet be driven through the MapCollections col* operations by treating each element
 * as both key and value. Entry reads ignore which half is asked for, and key and value lookups
 * both search the set. Map access and value replacement throw UnsupportedOperationException.
 */
package app.collection;

import androidx.collection.ArraySet;

import java.util.Map;

/***
 * MapCollections view backed by an ArraySet.
 *
 */
public class ArraySetCollection extends MapCollections {

   public final ArraySet set;
   public ArraySetCollection(ArraySet set) {
      this.set = set;
   }

   @Override
   public int colGetSize() {
      return this.set.size();
   }

   @Override
   public Object colGetEntry(int i, int i2) {
      return this.set.valueAt(i);
   }

   @Override
   public int colIndexOfKey(Object object) {
      return this.set.indexOf(object);
   }

   @Override
   public int colIndexOfValue(Object object) {
      return this.set.indexOf(object);
   }

   @Override
   public Map colGetMap() {
      throw new UnsupportedOperationException("not a map");
   }

   /**
    * object2 is dropped, and adding an element that is already present leaves the set unchanged.
    */
   @Override
   public void colPut(Object object, Object object2) {
      this.set.add(object);
   }

   @Override
   public Object colSetValue(int i, Object object) {
      throw new UnsupportedOperationException("not a map");
   }

   @Override
   public void colRemoveAt(int i) {
      this.set.removeAt(i);
   }

   @Override
   public void colClear() {
      this.set.clear();
   }
}
