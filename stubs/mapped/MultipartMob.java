// Stand-in for the game engine's many-part mob (dragon-like): its parts are entities of their own, kept at its body, that hand their damage to it.
package mapped;

public class MultipartMob extends Mob implements ActionHandler {
   public final LinkedEntity[] parts;

   public MultipartMob(World world) {
      super(world);
      this.parts = new LinkedEntity[]{new LinkedEntity(this, "head", 1.0F, 1.0F), new LinkedEntity(this, "body", 2.0F, 2.0F)};
   }

   /** A part (args[0]) is hurt by args[1] for args[2]: the mob takes the damage. */
   public boolean canHandle(Object[] params) {
      return this.hurt(params[1], params[2]);
   }

   public World handleAction(Object[] params) {
      return this.world;
   }

   /** Its parts die with it. */
   @Override
   protected void onDeath(Object... args) {
      super.onDeath(args);
      for (LinkedEntity part : this.parts) {
         part.setDead();
      }
   }

   /** The parts follow the body: the head above it, the body at its feet. */
   @Override
   public void tick(Object... args) {
      super.tick();
      for (int i = 0; i < this.parts.length; i++) {
         this.parts[i].setPosition(this.posX, this.posY + (i == 0 ? this.height : 0.0), this.posZ);
      }
   }
}
