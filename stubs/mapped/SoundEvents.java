// Stand-in for the game engine's sound event list.
package mapped;

public class SoundEvents {
   /** Every event that registered itself through RegisteredBaseEnchantment.register. */
   public static final java.util.List<SoundEvent> REGISTERED = new java.util.ArrayList<>();
   // the sign editor's sound, and block sounds by block id.
   public static final SoundEvent EDIT_OPENED = new SoundEvent("block.sign.edit_opened", null);
   public static final SoundEvent[] BY_ID = new SoundEvent[4096];
   public static final SoundEvent[] BY_INDEX = BY_ID;
   // item sounds by the item's sound index, and the pick-up sound.
   public static final SoundEvent[] SOUNDS = new SoundEvent[]{new SoundEvent("random.drink", null), new SoundEvent("random.eat", null)};
   public static final SoundEvent PICKUP = new SoundEvent("random.pop", null);
}
