/*
 * Static table whose initializer writes 1 through 8 into slot 0, one value per try block, so a
 * NoSuchFieldError skips only that write and the rest still run; if none fails, slot 0 ends at 8.
 */
package mapped;

class ModeSwitchMap {
   static final int[] indexMap = new int[((Object[])null).length];

   static {
      try {
         indexMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         indexMap[0] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         indexMap[0] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         indexMap[0] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         indexMap[0] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         indexMap[0] = 6;
      } catch (NoSuchFieldError e) {
      }

      try {
         indexMap[0] = 7;
      } catch (NoSuchFieldError e) {
      }

      try {
         indexMap[0] = 8;
      } catch (NoSuchFieldError e) {
      }
   }
}
