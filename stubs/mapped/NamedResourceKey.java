// Stand-in for the game engine's ranged attribute: a name, a default value clamped to [min, max], and whether clients watch it.
package mapped;

public class NamedResourceKey implements TextSource {
   private final String name;
   private final double defaultValue;
   private final double min;
   private final double max;
   private final boolean watched;

   public NamedResourceKey(String name, double defaultValue, double min, double max, boolean watched) {
      // The game throws on min > max or an out-of-range default; this stub doesn't.
      this.name = name;
      this.defaultValue = defaultValue;
      this.min = min;
      this.max = max;
      this.watched = watched;
   }

   public String getName(Object... args) { return this.name; }
   public String getText(Object... args) { return this.name; }
   public double getNumber(Object... args) { return this.defaultValue; }

   /** Clamps args[0] to the key's range. */
   public double getScore(Object... args) {
      return Math.max(this.min, Math.min(this.max, ((Number)args[0]).doubleValue()));
   }

   public boolean isReady(Object... args) { return this.watched; }
   public TextSource copy(Object... args) { return this; }
}
