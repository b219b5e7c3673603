/*
 * ItemEntity that hands its save, load, status-event and per-tick work to an inner Player helper
 * bound to it. Saving and loading run the superclass first and then the helper on the same tag.
 * tick runs the superclass before the helper, and status events go only to the helper.
 */
package mapped;

public class Projectile extends ItemEntity
{
   /**
    * Anonymous helper bound to this projectile. It reports the projectile's world and position and
    * sends status codes as world events for this entity.
    */
   private final Player helper = new Player()
   {

      public void sendStatus(Object... args)
      {
         
         // The status arrives as an Integer and is narrowed to a byte, so values outside -128..127
         // wrap; for example, 300 becomes 44.
         byte status = ((Integer)args[0]).byteValue();
         Projectile.this.world.sendEvent(new Object[] {Projectile.this, Integer.valueOf(status)});
      }

      public World getWorld(Object... args)
      {
         
         
         return Projectile.this.world;
      }

      public BlockPos getPosition(Object... args)
      {
         
         
         return new BlockPos(Projectile.this);
      }
   };

   public Projectile(World world)
   {
      super(world);
   }

   public Projectile(World world, double x, double y, double z)
   {
      super(world, x, y, z);
   }

   public ItemEntity.EntityKind getKind(Object... args)
   {
      
      
       return ItemEntity.EntityKind.PROJECTILE;
   }

   public DataSource2 getDataSource(Object... args)
   {
      
      
       return Blocks2.PROJECTILE_SOURCE.get(new Object[0]);
   }

   protected void readAdditional(Object... args)
   {
      CompoundTag tag = (CompoundTag)args[0];
      super.readAdditional(new Object[] {tag});
      this.helper.readAdditional(new Object[] {tag});
   }

   protected void addAdditional(Object... args)
   {
      CompoundTag tag = (CompoundTag)args[0];
      super.addAdditional(new Object[] {tag});
      this.helper.addAdditional(new Object[] {tag});
   }

   public void handleEntityEvent(Object... args)
   {
      int status = ((Integer)args[0]).intValue();
      // The superclass handler is not called, so the helper alone handles each status.
      this.helper.handleStatus(new Object[] {Integer.valueOf(status)});
   }

   
   public void tick(Object... args)
   {
      
      // The superclass tick runs before the helper's tick on every call.
      super.tick(new Object[] {});
      this.helper.tick(new Object[] {});
   }

   public Player getHelper(Object... args)
   {
      
      
       return this.helper;
   }
}
