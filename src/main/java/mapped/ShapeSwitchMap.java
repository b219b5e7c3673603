/*
 * Static tables whose initializer writes 1 to 3 into colorMap slot 0 and then 1 to 2 into shapeMap
 * slot 0, each write guarded separately against NoSuchFieldError.
 */
package mapped;

class ShapeSwitchMap {
   static final int[] colorMap = new int[((Object[])null).length];
   static final int[] shapeMap;

   static {
      try {
         colorMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         colorMap[0] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         colorMap[0] = 3;
      } catch (NoSuchFieldError e) {
      }

      shapeMap = new int[((Object[])null).length];

      try {
         shapeMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         shapeMap[0] = 2;
      } catch (NoSuchFieldError e) {
      }
   }
}
