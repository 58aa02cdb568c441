package app.collection;

/**
 * Helper methods used in the collections code.
 *
 */
public class ContainerHelpers {
   // This is Arrays.binarySearch(), but doesn't do any argument validation.
   public static int binarySearchInts(final int[] array, final int size, final int value) {
      // Only the first size entries are searched, and they must be sorted ascending. A size of 0
      // returns ~0 = -1.
      int lo = 0;
      int hi = size - 1;
      while (lo <= hi) {
         // The unsigned shift keeps the midpoint non-negative even if lo + hi overflows int.
         final int mid = (lo + hi) >>> 1;
         final int midVal = array[mid];

         if (midVal < value) {
            lo = mid + 1;
         } else if (midVal > value) {
            hi = mid - 1;
         } else {
            return mid;
         }
      }
      // When nothing is found, returns the complement of the insertion point, which is always
      // negative. Searching for 5 in [1,3,7] returns ~2 = -3.
      return ~lo;
   }

   // This is Arrays.binarySearch(), but doesn't do any argument validation.
   public static int binarySearchLongs(final long[] array, final int size, final long value) {
      int lo = 0;
      int hi = size - 1;
      while (lo <= hi) {
         final int mid = (lo + hi) >>> 1;
         final long midVal = array[mid];

         if (midVal < value) {
            lo = mid + 1;
         } else if (midVal > value) {
            hi = mid - 1;
         } else {
            return mid;
         }
      }
      return ~lo;
   }

   public static boolean equal(Object a, Object b) {
      return a == b || (a != null && a.equals(b));
   }

   public static final Object[] EMPTY_OBJECTS = new Object[0];

   public static final int[] EMPTY_INTS = new int[0];
   public static final long[] EMPTY_LONGS = new long[0];

   public static int idealIntArraySize(int need) {
      return idealByteArraySize(need * 4) / 4;
   }

   public static int idealLongArraySize(int need) {
      return idealByteArraySize(need * 8) / 8;
   }

   // Rounds the byte count up to the next power of two (from 16) minus 12.
   public static int idealByteArraySize(int need) {
      // Example: 6 ints need 24 bytes; 4 and 20 are too small, 52 fits, so idealIntArraySize(6)
      // returns 13.
      for (int i = 4; i < 32; i++)
         if (need <= (1 << i) - 12) {
            return (1 << i) - 12;
         }
      // Needs beyond the largest step are returned unchanged.
      return need;
   }
}
