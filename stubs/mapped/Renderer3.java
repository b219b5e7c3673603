// Stand-in for the game engine's client world view: the sounds it was asked to play, the view's yaw, and a refresh counter for the world renderer.
package mapped;

import java.util.ArrayList;
import java.util.List;

public class Renderer3 {
   public final List<Object[]> sounds = new ArrayList<>();
   public float yaw;
   public int refreshes;

   /** args: position, sound, volume, pitch, distance delay. */
   public void playSound(Object[] args) {
      sounds.add(args);
   }

   public void refresh(Object[] args) {
      refreshes++;
   }

   public float getYaw(Object[] args) {
      return yaw;
   }

   /** args[0]: a BlockPos; whether the current world has a block there. */
   public boolean isSolid(Object[] args) {
      Minecraft mc = Minecraft.getInstance();
      return mc != null && mc.world != null && !mc.world.isAir(args[0]);
   }
}
