/*
 * Keeps a String array in a static field shared by every caller; resetValues swaps in a fresh
 * four-slot array, but only once some array has been set.
 */
package mapped;

public abstract class ConfigHolder implements StringDeserializer {
   private static String[] values;

   public static void setValues(String[] values) {
      ConfigHolder.values = values;
   }

   public static String[] getValues() {
      return values;
   }

   static void resetValues() {
      if (getValues() != null) {
         // A null array stays null; otherwise every slot of the replacement starts as null.
         setValues(new String[4]);
      }
   }
}
