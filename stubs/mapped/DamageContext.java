// Stand-in for the game engine's attribute modifier: the attribute it changes, its amount and its operation.
package mapped;

public class DamageContext {
   /** Obfuscation leftover read by a caller. */
   private static String tag;

   public final String name;
   public final double amount;
   public final int operation;

   public DamageContext(String name, double amount, int operation) {
      this.name = name;
      this.amount = amount;
      this.operation = operation;
   }

   public double getAmount(Object... args) {
      return this.amount;
   }

   public static String getTag() {
      return tag;
   }
}
