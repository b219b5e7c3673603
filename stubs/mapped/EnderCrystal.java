// Stand-in for the game engine's crystal entity placed on top of generated pillars.
package mapped;

public class EnderCrystal extends Entity {
   public EnderCrystal(World world) {
      super(world);
   }
}
