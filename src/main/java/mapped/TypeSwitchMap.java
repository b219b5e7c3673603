/*
 * Three static tables filled in the initializer in the order stateMap, typeMap, kindMap, though
 * kindMap and typeMap are declared first. Slot 0 of each is written repeatedly: stateMap gets 1 to
 * 3, typeMap 1 to 7 and kindMap 1 to 6. Every write sits in its own try block, so a
 * NoSuchFieldError skips just that write and the following ones still run.
 */
package mapped;

class TypeSwitchMap {
   static final int[] kindMap;
   static final int[] typeMap;
   static final int[] stateMap = new int[((Object[])null).length];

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

      // typeMap and kindMap are final and assigned once here, so each must be created before its
      // first write.
      typeMap = new int[((Object[])null).length];

      try {
         typeMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         typeMap[0] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         typeMap[0] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         typeMap[0] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         typeMap[0] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         typeMap[0] = 6;
      } catch (NoSuchFieldError e) {
      }

      try {
         typeMap[0] = 7;
      } catch (NoSuchFieldError e) {
      }

      kindMap = new int[((Object[])null).length];

      try {
         kindMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         kindMap[0] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         kindMap[0] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         kindMap[0] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         kindMap[0] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         kindMap[0] = 6;
      } catch (NoSuchFieldError e) {
      }
   }
}
