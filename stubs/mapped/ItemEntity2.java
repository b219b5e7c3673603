// Stand-in for the game engine's moving-block entity (a block being pushed): the moved state, its facing and its progress.
package mapped;

public class ItemEntity2 extends BaseEntity {
   private final DataSource2 state;
   private final Direction facing;
   private final boolean extending;
   private final boolean source;
   private float progress;
   private float lastProgress;

   public ItemEntity2(DataSource2 state, Direction facing, boolean extending, boolean source) {
      this.state = state;
      this.facing = facing;
      this.extending = extending;
      this.source = source;
   }

   /** One tick: the move advances by half a block; done, the moved state is set in place. */
   public void tick(Object... args) {
      this.lastProgress = this.progress;
      if (this.progress >= 1.0F) {
         if (this.world != null && this.world.getTileEntity(this.pos) == this) {
            this.world.setTileEntity(this.pos, null);
            this.world.setBlockState(this.pos, this.state, 3);
         }
      } else {
         this.progress = Math.min(1.0F, this.progress + 0.5F);
      }
   }

   public DataSource2 getBlockState(Object... args) {
      return this.state;
   }

   /** getOpenProgress(partialTicks): the progress between the last tick and this one. */
   public float getOpenProgress(Object... args) {
      float partial = ((Number)args[0]).floatValue();
      return this.lastProgress + (this.progress - this.lastProgress) * Math.min(partial, 1.0F);
   }

   public float getProgress(Object... args) {
      return this.getOpenProgress(args);
   }

   /** Whether the block moves out (extending). */
   public boolean isOpen(Object... args) {
      return this.extending;
   }

   public boolean isSource(Object... args) {
      return this.source;
   }

   public Direction getFacing(Object... args) {
      return this.facing;
   }

   // ---- what the moving-block renderer reads ----
   public DataSource2 getState(Object... args) { return this.getBlockState(); }
   public boolean isExtending(Object... args) { return this.isOpen(); }

   /** getOffsetX(partialTicks): how far along x the drawn block is from its cell, moving toward (extending) or away from its facing. */
   public float getOffsetX(Object... args) { return this.offset(args, this.facing.getXOffset()); }
   public float getOffsetY(Object... args) { return this.offset(args, this.facing.getYOffset()); }
   public float getOffsetZ(Object... args) { return this.offset(args, this.facing.getZOffset()); }

   private float offset(Object[] args, int step) {
      float progress = this.getProgress(args);
      return (this.extending ? progress - 1.0F : 1.0F - progress) * step;
   }
}
