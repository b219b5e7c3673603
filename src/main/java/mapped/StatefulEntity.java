/*
 * Entity that keeps extra persistent state in an inner EntityStateSource bound to its own position
 * and world. Saving and loading first run the BaseEntity logic, then let the tracker add or read
 * its part of the same CompoundTag, and the spawn packet is built from a freshly saved tag. The
 * tracker reports the block centre, writes the position as three ints and reacts to renames and
 * block changes by calling back into the entity.
 */
package mapped;

import io.netty.buffer.ByteBuf;

public class StatefulEntity extends BaseEntity {
   private final EntityStateSource tracker = new EntityStateSource() {
      @Override
      public BlockPos getPos(Object[] args) {
         return StatefulEntity.this.pos;
      }

      @Override
      public Vec3 getCenter(Object[] args) {
         // Centre is pos plus 0.5 per axis, so (10, 5, 7) gives (10.5, 5.5, 7.5).
         return new Vec3(
            (double)StatefulEntity.this.pos.getX(new Object[0]) + 0.5,
            (double)StatefulEntity.this.pos.getY(new Object[0]) + 0.5,
            (double)StatefulEntity.this.pos.getZ(new Object[0]) + 0.5
         );
      }

      @Override
      public World getWorld(Object[] args) {
         return StatefulEntity.this.getWorld(new Object[0]);
      }

      @Override
      public void onRename(Object[] args) {
         String name = (String)args[0];
         // The inherited rename handling runs first, and only then the entity's onRespawn.
         super.onRename(new Object[]{name});
         StatefulEntity.this.onRespawn(new Object[0]);
      }

      @Override
      public void onBlockChange(Object[] args) {
         StatefulEntity.this.getWorld(new Object[0]).notifyChange(new Object[]{StatefulEntity.this.pos});
      }

      @Override
      public int getFlags(Object[] args) {
         return 0;
      }

      @Override
      public void writePos(Object[] args) {
         ByteBuf buf = (ByteBuf)args[0];
         // Twelve bytes, x, y, z in that order as four-byte ints; a reader must consume them in
         // the same order.
         buf.writeInt(StatefulEntity.this.pos.getX(new Object[0]));
         buf.writeInt(StatefulEntity.this.pos.getY(new Object[0]));
         buf.writeInt(StatefulEntity.this.pos.getZ(new Object[0]));
      }

      @Override
      public Entity getPlayer(Object[] args) {
         return null;
      }
   };

   @Override
   public void saveState(Object[] args) {
      CompoundTag tag = (CompoundTag)args[0];
      super.saveState(new Object[]{tag});
      this.tracker.saveState(new Object[]{tag});
   }

   @Override
   public void loadState(Object[] args) {
      CompoundTag tag = (CompoundTag)args[0];
      super.loadState(new Object[]{tag});
      this.tracker.loadState(new Object[]{tag});
   }

   @Override
   public Packet createSpawnPacket(Object[] args) {
      CompoundTag tag = new CompoundTag();
      // The spawn packet carries the full saved state, the tracker's part included, alongside pos
      // and the constant 2.
      this.saveState(new Object[]{tag});
      return new RegistryEntry2(this.pos, 2, tag);
   }

   @Override
   public boolean shouldSave(Object[] args) {
      return true;
   }

   public EntityStateSource getTracker(Object[] args) {
      return this.tracker;
   }

   public Goal2 getTrackedState(Object[] args) {
      return this.tracker.getGoal(new Object[0]);
   }
}
