// Stand-in for the game engine's SoundEvent: a named, registrable event (sounds, stat formats).
package mapped;

public class SoundEvent {
   // --- the named, registrable event RegisteredEnchantment/RegisteredBaseEnchantment extend ---
   public String name;
   public Component component;
   public Formatter formatter;

   public SoundEvent() {
   }

   public SoundEvent(String name, Component component) {
      this(name, component, null);
   }

   public SoundEvent(String name, Component component, Formatter formatter) {
      this.name = name;
      this.component = component;
      this.formatter = formatter;
   }

   /** Registers this under its name in Value.REGISTRY; returns this. */
   public SoundEvent register(Object[] args) {
      Value.REGISTRY.put(this.name, this.toValue(new Object[0]));
      return this;
   }

   /** What the registry holds for this event: the event itself. */
   public Object toValue(Object[] args) {
      return this;
   }

   // The shared number formats that the stat formatters use.
   private static final java.text.NumberFormat INTEGER_FORMAT = java.text.NumberFormat.getIntegerInstance(java.util.Locale.US);
   private static final java.text.DecimalFormat DECIMAL_FORMAT = new java.text.DecimalFormat("#,##0.##", java.text.DecimalFormatSymbols.getInstance(java.util.Locale.US));

   public static java.text.NumberFormat integerFormat() {
      return INTEGER_FORMAT;
   }

   public static java.text.DecimalFormat scaledTenthsFormat() {
      return DECIMAL_FORMAT;
   }

   // A mob's attack sound.
   public static final SoundEvent ATTACK = new SoundEvent("entity.attack", null);
}
