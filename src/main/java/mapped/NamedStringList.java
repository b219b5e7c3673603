/*
 * Holds a fixed name and an aliases array, both set once at construction.
 */
package mapped;

public class NamedStringList {
   private final String name;
   private final String[] aliases;

   public NamedStringList(String name, String[] aliases) {
      this.name = name;
      this.aliases = aliases;
   }

   public String getName(Object[] args) {
      return this.name;
   }

   public String[] getAliases(Object[] args) {
      // Returns the stored array itself, the same one the constructor received, so changes made
      // through either reference show here.
      return this.aliases;
   }
}
