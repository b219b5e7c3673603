// Stand-in for the game engine's block entity (tile entity): the world and position it sits at.
package mapped;

public class BaseEntity extends EntityView {
   protected World world;
   /** The block entity's position; callers read it as pos or position. */
   protected BlockPos pos;
   protected BlockPos position;

   public void setWorldAndPos(World world, BlockPos pos) {
      this.world = world;
      this.pos = pos;
      this.position = pos;
   }

   public World getWorld(Object... args) {
      return this.world;
   }

   public BlockPos getPos(Object... args) {
      return this.pos;
   }

   /** The block this entity belongs to, as last read. */
   protected BlockState state;

   /** readState: the block at this entity's position. */
   protected BlockState readState(Object... args) {
      return this.world.getBlockState(this.pos).lookup(new Object[0]);
   }

   /** load(tag): the position saved as x, y, z. Alias: loadState. */
   public void load(Object[] args) {
      CompoundTag tag = (CompoundTag)args[0];
      this.pos = this.position = new BlockPos(tag.getInt("x"), tag.getInt("y"), tag.getInt("z"));
   }

   /** save(tag): the position as x, y, z. Alias: saveState. */
   public void save(Object[] args) {
      CompoundTag tag = (CompoundTag)args[0];
      // Writes only x, y and z; the engine also writes the block entity's id.
      if (this.pos != null) {
         tag.putInt("x", this.pos.getX());
         tag.putInt("y", this.pos.getY());
         tag.putInt("z", this.pos.getZ());
      }
   }

   public void loadState(Object[] args) {
      this.load(args);
   }

   public void saveState(Object[] args) {
      this.save(args);
   }

   /** The packet that sends this entity to clients; none by default. */
   public Packet createSpawnPacket(Object[] args) {
      return null;
   }

   public boolean shouldSave(Object[] args) {
      return false;
   }

   /** onRespawn: marks this entity changed, so its world saves and resends it. */
   public void onRespawn(Object... args) {
      if (this.world != null) {
         this.world.markChanged(this.pos);
      }
   }
}
