// Stand-in for the game engine's SoundEvents.
package mapped;

public class SoundEvents {
   /** Every event that registered itself through RegisteredBaseEnchantment.register. (added by resource) */
   public static final java.util.List<SoundEvent> REGISTERED = new java.util.ArrayList<>();
}
