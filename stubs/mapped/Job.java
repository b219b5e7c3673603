// Stand-in for the game engine's attribute instance: a key with a base value in its registry (attribute map).
package mapped;

/**
 * No modifiers exist here, unlike the game's attributes.
 */
public class Job {
   protected final AbstractJobRegistry registry;
   protected final TextSource key;
   protected double baseValue;

   public Job(AbstractJobRegistry registry, TextSource key) {
      this.registry = registry;
      this.key = key;
      this.baseValue = key.getNumber();
   }

   public TextSource getKey(Object... args) { return this.key; }
   public double getBaseValue(Object... args) { return this.baseValue; }

   /** Sets the base value and tells the registry the value changed. */
   public void setBaseValue(Object... args) {
      this.baseValue = ((Number)args[0]).doubleValue();
      this.registry.finishJob(new Object[]{this});
   }

   /** The value, clamped to the key's range. */
   public double getValue(Object... args) { return this.key.getScore(this.baseValue); }
}
