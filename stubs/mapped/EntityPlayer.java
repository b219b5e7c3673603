// Stand-in for the game engine's player entity base: a living entity that can be a spectator.
package mapped;

public class EntityPlayer extends LivingEntity {
   protected boolean spectator;

   public EntityPlayer() {
   }

   public EntityPlayer(World world) {
      super(world);
   }

   @Override
   protected boolean hasAI() {
      return false;
   }

   public boolean isSpectator(Object... args) { return this.spectator; }
   public boolean isSpectating(Object... args) { return this.spectator; }
   public void setSpectator(Object... args) { this.spectator = (Boolean)args[0]; }
}
