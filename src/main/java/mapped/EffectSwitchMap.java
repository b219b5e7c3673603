/*
 * Static tables filled by the initializer: stateMap slot 0 is written 1 through 4 and modeMap slot
 * 0 is written 1 through 3, each write in its own try so a NoSuchFieldError skips only that step.
 */
package mapped;

class EffectSwitchMap {
   static final int[] stateMap = new int[((Object[])null).length];
   static final int[] modeMap;

   static {
      try {
         stateMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         stateMap[0] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         stateMap[0] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         stateMap[0] = 4;
      } catch (NoSuchFieldError e) {
      }

      modeMap = new int[((Object[])null).length];

      try {
         modeMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         modeMap[0] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         modeMap[0] = 3;
      } catch (NoSuchFieldError e) {
      }
   }
}
