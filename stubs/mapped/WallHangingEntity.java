// Stand-in for the game engine's item-frame-like entity: a hanging entity on a block face.
package mapped;

public class WallHangingEntity extends HangingEntity {
   public WallHangingEntity(World world, BlockPos pos, Direction facing) {
      super(world, pos, facing);
   }
}
