/*
 * Turns world-side events into queued client updates for one PlayerController. spawnParticle,
 * spawnEffect and spawnProjectile each take a fresh id from the controller's idSource, wrap their
 * data and submit it to the scheduler's queue with a hearing range; spawnBeam submits without
 * range or id. Entity open and close and block destroy update the controller's trackers and
 * viewers, and handleProximityHit scans the queue's tracked entries to notify nearby ones of the
 * same controller.
 */
package mapped;

import java.util.Iterator;

public class PlayerStateSync implements Lifecycle {
   /**
    * The queue is fetched from this scheduler on each call rather than cached, so each event goes
    * to whatever queue it returns at that moment.
    */
   private Scheduler2 scheduler;
   private PlayerController controller;

   public PlayerStateSync(Scheduler2 scheduler, PlayerController controller) {
      this.scheduler = scheduler;
      this.controller = controller;
   }

   @Override
   public void readSettings(Object... args) {
      int id = (Integer)args[0];
      boolean flag = (Boolean)args[1];
      double x = (Double)args[2];
      double y = (Double)args[3];
      double z = (Double)args[4];
      double offsetX = (Double)args[5];
      double offsetY = (Double)args[6];
      double offsetZ = (Double)args[7];
      int[] extra = (int[])args[8];
   }

   @Override
   public void handleOpen(Object[] args) {
      Entity entity = (Entity)args[0];
      this.controller.getTracker(new Object[0]).track(new Object[]{entity});
   }

   @Override
   public void handleClose(Object[] args) {
      // Closing undoes handleOpen's track and also hides the entity from viewers, which opening
      // does not touch.
      Entity entity = (Entity)args[0];
      this.controller.getTracker(new Object[0]).untrack(new Object[]{entity});
      this.controller.getViewers(new Object[0]).hide(new Object[]{entity});
   }

   @Override
   public void spawnParticle(Object[] args) {
      String name = (String)args[0];
      double x = (Double)args[1];
      double y = (Double)args[2];
      double z = (Double)args[3];
      float volume = (Float)args[4];
      float pitch = (Float)args[5];
      TaskQueue queue = this.scheduler.getQueue(new Object[0]);
      // Each call consumes a new id from the controller's idSource, even for repeated identical
      // sounds.
      int id = this.controller.idSource.nextId(new Object[0]);
      ParticleData data = new ParticleData(name, x, y, z, volume, pitch);
      // Range grows with volume only above 1: volume 0.5 or 1.0 gives 16.0, volume 2.5 gives 40.0.
      double range = volume > 1.0F ? (double)(16.0F * volume) : 16.0;
      // submitParticle takes no player, unlike spawnEffect, which passes the player first through
      // submit.
      queue.submitParticle(new Object[]{x, y, z, range, id, data});
   }

   @Override
   public void spawnEffect(Object[] args) {
      Player2 player = (Player2)args[0];
      String name = (String)args[1];
      double x = (Double)args[2];
      double y = (Double)args[3];
      double z = (Double)args[4];
      float volume = (Float)args[5];
      float pitch = (Float)args[6];
      TaskQueue queue = this.scheduler.getQueue(new Object[0]);
      int id = this.controller.idSource.nextId(new Object[0]);
      ParticleData data = new ParticleData(name, x, y, z, volume, pitch);
      // Same range rule as spawnParticle, but the entry goes through submit with the player as the
      // first element.
      double range = volume > 1.0F ? (double)(16.0F * volume) : 16.0;
      queue.submit(new Object[]{player, x, y, z, range, id, data});
   }

   @Override
   public void onStatsUpdate(Object[] args) {
      int x1 = (Integer)args[0];
      int y1 = (Integer)args[1];
      int z1 = (Integer)args[2];
      int x2 = (Integer)args[3];
      int y2 = (Integer)args[4];
      int z2 = (Integer)args[5];
   }

   @Override
   public void handleDestroy(Object[] args) {
      BlockPos pos = (BlockPos)args[0];
      // Passes the destroyed position to remove on the controller's trackers.
      this.controller.getTrackers(new Object[0]).remove(new Object[]{pos});
   }

   @Override
   public void onPlayerJoin(Object[] args) {
      BlockPos pos = (BlockPos)args[0];
   }

   @Override
   public void onNameChange(Object[] args) {
      String name = (String)args[0];
      BlockPos pos = (BlockPos)args[1];
   }

   @Override
   public void spawnProjectile(Object[] args) {
      Player2 player = (Player2)args[0];
      int type = (Integer)args[1];
      BlockPos pos = (BlockPos)args[2];
      int data = (Integer)args[3];
      TaskQueue queue = this.scheduler.getQueue(new Object[0]);
      // Coordinates are the block corner, with no +0.5 as EntityContextAdapter adds, and the range
      // is fixed at 64.0 whatever the type or data.
      double x = (double)pos.getX(new Object[0]);
      double y = (double)pos.getY(new Object[0]);
      double z = (double)pos.getZ(new Object[0]);
      double range = 64.0;
      int id = this.controller.idSource.nextId(new Object[0]);
      // The false flag here against true in spawnBeam is the only difference between entries built
      // from the same type, pos and data.
      SlotEntry2 entry = new SlotEntry2(type, pos, data, false);
      queue.submit(new Object[]{player, x, y, z, range, id, entry});
   }

   @Override
   public void spawnBeam(Object[] args) {
      int type = (Integer)args[0];
      BlockPos pos = (BlockPos)args[1];
      int data = (Integer)args[2];
      TaskQueue queue = this.scheduler.getQueue(new Object[0]);
      SlotEntry2 entry = new SlotEntry2(type, pos, data, true);
      // Beam entries go out through submitBeam with no player, position, range or id.
      queue.submitBeam(new Object[]{entry});
   }

   @Override
   public void handleProximityHit(Object[] args) {
      int sourceId = (Integer)args[0];
      BlockPos pos = (BlockPos)args[1];
      int progress = (Integer)args[2];
      int[] ids = World.allocateIds();
      Iterator iterator = this.scheduler.getQueue(new Object[0]).getEntries(new Object[0]).iterator();

      // every tracked entry is checked
      while (iterator.hasNext()) {
         TrackedEntity entity = (TrackedEntity)iterator.next();
         // Skips entries of other controllers and the entry whose id matches sourceId, so the
         // source is not notified of its own hit.
         if (entity.owner == this.controller && entity.getId(new Object[0]) != sourceId) {
            double dx = (double)pos.getX(new Object[0]) - entity.posX;
            double dy = (double)pos.getY(new Object[0]) - entity.posY;
            double dz = (double)pos.getZ(new Object[0]) - entity.posZ;
            double distanceSq = dx * dx + dy * dy + dz * dz;
            // A squared distance below 1024 means within 32 units: offsets of 20, 20, 10 give
            // 400+400+100=900 and are notified; 20, 20, 20 give 1200 and are not.
            if (distanceSq < 1024.0) {
               // Each matching entry gets its own IndexedRef carrying sourceId, pos and progress.
               entity.dispatcher.dispatch(new Object[]{new IndexedRef(sourceId, pos, progress)});
            }
         }
      }
   }
}
