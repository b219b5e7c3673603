// Stand-in for the game engine's hanging entity: an entity fixed at a block position (pos), optionally facing a side, kept while persistent.
package mapped;

public class HangingEntity extends Entity {
   public BlockPos pos = BlockPos.ZERO;
   public Direction facing;
   public boolean persistent;

   public HangingEntity(World world) {
      super(world);
      this.setSize(0.5F, 0.5F);
   }

   public HangingEntity(World world, BlockPos pos) {
      this(world);
      this.pos = pos;
   }

   public HangingEntity(World world, BlockPos pos, Direction facing) {
      this(world, pos);
      this.facing = facing;
   }

   public BlockPos getPos() { return this.pos; }

   public void setBoundingBox(AxisAlignedBB box) { this.boundingBox = box; }

   /** May it hang here: nothing else stands in its box. */
   public boolean canPlace(Object... args) {
      return this.world == null || this.world.isFree(this.boundingBox) || this.world.getEntitiesInBox(HangingEntity.class, this.boundingBox).isEmpty();
   }

   /** A hanging entity stays at its block: no motion. */
   @Override
   protected void onUpdate() {
      this.tick();
   }

   /** Refreshes the leashes tied to it (the stand-in keeps them on the mobs). */
   protected void updateLeash() {
   }

   public void onCollide(Direction side) { }
   public int getRenderDistance() { return 16; }
   public int getRenderSize() { return 16; }
   public float getYOffset() { return 0.0F; }
   public boolean isWithinRange(double distance) { return distance < 4096.0; }
   public void onInteract(Entity interact) { }
   public boolean canRenderIn(CompoundTag tag) { return true; }
   public void onAdded(CompoundTag tag) { }
   public void onRemoved(CompoundTag tag) { }
   public boolean interact(Player player) { return false; }
}
