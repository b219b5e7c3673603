/*
 * Fuse behaviour whose start and stop hooks both return the egg seed item type.
 */
package mapped;

public class SpawnEggTask extends FuseTask {
   @Override
   protected ActionBase getStartSound(Object[] args) {
      return ItemType.EGG_SEED;
   }

   @Override
   protected ActionBase getStopSound(Object[] args) {
      return ItemType.EGG_SEED;
   }
}
