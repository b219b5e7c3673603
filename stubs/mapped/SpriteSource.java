// Stand-in for the game engine's draw mode source: the vertex format (Atlas2) a batch is drawn with.
package mapped;

public class SpriteSource {
   private final Atlas2 slots;

   public SpriteSource(Atlas2 slots) {
      this.slots = slots;
   }

   public Atlas2 getSlots(Object[] args) {
      return this.slots;
   }
}
