/*
 * Wraps a Module2 and forwards label, description, title, enabled state and level to it, always
 * passing an empty argument array and ignoring its own arguments.
 */
package mapped;

public final class ProxyWrapper {
   /**
    * Set once in the constructor and never replaced, so every getter reads from the same module.
    */
   private final Module2 delegate;
   private static boolean initialized;

   public ProxyWrapper(Module2 delegate) {
      boolean initializedBefore = checkInitialized();
      this.delegate = delegate;
      // Clears the class-wide initialized flag when Entity.isFlagSet returns false.
      if (!Entity.isFlagSet()) {
         setInitialized(false);
      }
   }

   public String getLabel(Object[] args) {
      return this.delegate.getLabel(new Object[0]);
   }

   public String getDescription(Object[] args) {
      return this.delegate.getDescription(new Object[0]);
   }

   public String getTitle(Object[] args) {
      return this.delegate.getTitle(new Object[0]);
   }

   public boolean isEnabled(Object[] args) {
      return this.delegate.isEnabled(new Object[0]);
   }

   public int getLevel(Object[] args) {
      return this.delegate.getLevel(new Object[0]);
   }

   public static void setInitialized(boolean value) {
      initialized = value;
   }

   public static boolean isInitialized() {
      return initialized;
   }

   public static boolean checkInitialized() {
      isInitialized();
      return true;
   }

   static {
      if (checkInitialized()) {
         setInitialized(true);
      }
   }
}
