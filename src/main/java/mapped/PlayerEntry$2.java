/*
 * Static block writes index 0 twice, each under its own NoSuchFieldError guard, so 2 survives when
 * both run.
 */
package mapped;

class PlayerEntry$2 {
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

   PlayerEntry$2() {
   }
}
