/*
 * Static block writes index 0 twice under separate NoSuchFieldError guards; the later write, 2,
 * wins when both run.
 */
package mapped;

class Source$1 {
   static final int[] switchMap = new int[((Object[])null).length];

   static {
      try {
         switchMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         switchMap[0] = 2;
      } catch (NoSuchFieldError e) {
      }

   }

   Source$1() {
   }
}
