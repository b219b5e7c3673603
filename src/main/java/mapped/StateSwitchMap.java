/*
 * Static table whose initializer writes 1 then 2 into slot 0, each write guarded against
 * NoSuchFieldError.
 */
package mapped;

class StateSwitchMap {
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
   }
}
