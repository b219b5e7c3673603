/*
 * Holds a value, name and description fixed at construction and returns them through getters that
 * ignore their argument arrays.
 */
package mapped;

public class LookupEntry {

   private final Object value;

   private final String name;

   private final String description;

   /**
    * Shared by all instances. The static block sets it to a new three-element array when it is
    * null at class load.
    */
   private static int[] cachedIds;

   /**
    * The value, name and description are stored as given, with no null checks.
    */
   public LookupEntry(Object value, String name, String description) {
      final int[] ids = getCachedIds();
      this.value = value;
      this.name = name;
      this.description = description;
      Entity.setTracked(!Entity.isTracked());
   }

   public Object getValue(Object[] params) {
      return this.value;
   }

   public String getName(Object[] params) {
      return this.name;
   }

   public String getDescription(Object[] params) {
      return this.description;
   }

   public static void setCachedIds(int[] ids) {
      cachedIds = ids;
   }

   public static int[] getCachedIds() {
      return cachedIds;
   }

   static {
      if (getCachedIds() == null) {
         setCachedIds(new int[3]);
      }
   }
}
