/*
 * Static block writes index 0 of an int table, ignoring NoSuchFieldError.
 */
package mapped;

class Mode$1 {
   static final int[] switchMap = new int[((Object[])null).length];

   static {
      try {
         switchMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }

   }

   Mode$1() {
   }
}
