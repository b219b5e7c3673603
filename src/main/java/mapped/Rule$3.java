/*
 * Static block fills two int tables, primary then secondary; each table's index 0 is written 1
 * through 4 under separate NoSuchFieldError guards, so the last write that runs sets the value.
 */
package mapped;

class Rule$3 {
   /**
    * Has no initializer; it is assigned in the static block after all four primary writes.
    */
   static final int[] secondarySwitchMap;
   static final int[] primarySwitchMap = new int[((Object[])null).length];

   static {
      try {
         primarySwitchMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         primarySwitchMap[0] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         primarySwitchMap[0] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         primarySwitchMap[0] = 4;
      } catch (NoSuchFieldError e) {
      }

      secondarySwitchMap = new int[((Object[])null).length];

      try {
         secondarySwitchMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         secondarySwitchMap[0] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         secondarySwitchMap[0] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         secondarySwitchMap[0] = 4;
      } catch (NoSuchFieldError e) {
      }

   }

   Rule$3() {
   }
}
