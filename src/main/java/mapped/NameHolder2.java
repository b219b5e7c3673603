/*
 * Holds one mutable name per instance, plus a single initialized flag shared by the whole class.
 */
package mapped;

public class NameHolder2 {
   private String name;
   private static boolean initialized;

   public NameHolder2(String name) {
      this.name = name;
   }

   public void setName(Object[] args) {
      // A non-String argument throws ClassCastException; null is stored as it is.
      this.name = (String) args[0];
   }

   public String getName(Object[] args) {
      return this.name;
   }

   public static void setInitialized(boolean initialized) {
      NameHolder2.initialized = initialized;
   }

   public static boolean isInitialized() {
      return initialized;
   }

   public static boolean canInitialize() {
      isInitialized();
      return true;
   }

   static {
      // canInitialize always returns true, so loading the class always sets initialized to true.
      if (canInitialize()) {
         setInitialized(true);
      }
   }
}
