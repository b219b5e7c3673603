/*
 * Flying entity with fixed movement values. When it dies on the server, it plays a world event and
 * breaks a random total into Blob entities at its own position. Then it spawns its children.
 */
package mapped;

public class Bat extends FlyingEntity
{

   public Bat(World world)
   {
      super(world);
   }

   public Bat(World world, LivingEntity2 owner)
   {
      super(world, owner);
   }

   public Bat(World world, double x, double y, double z)
   {
      super(world, x, y, z);
   }

   protected float getMoveSpeed(Object... args)
   {
      
      
       return 0.07F;
   }

   protected float getStepHeight(Object... args)
   {
      
      
       return 0.7F;
   }

   protected float getMaxPitch(Object... args)
   {
      
      
       return -20.0F;
   }

   protected void onDeath(Object... args)
   {
      EntityState state = (EntityState)args[0];
      ItemEntity.EntityKind.initialize();
      // Nothing below runs on the client side, so the event, the Blobs and the children appear
      // only where isRemote is false.
      if(!this.world.isRemote) {
         // World event 2002 is played at the bat's block position with data 0.
         this.world.playEvent(new Object[]{Integer.valueOf(2002), new BlockPos(this), Integer.valueOf(0)});
         // The total ranges from 3 to 11, that is 3 plus two separate draws of 0 to 4. For
         // example, draws of 2 and 4 give 9.
         int total = 3 + this.world.random.nextInt(5) + this.world.random.nextInt(5);
         // Each pass takes one Blob's size out of the total, and the loop stops once the total is
         // zero or below.
         while(total > 0) {
         int split = Blob.splitSize(new Object[]{Integer.valueOf(total)});
         int remaining = total - split;
         World world = this.world;
         // Blobs of the split size are spawned at the bat's exact coordinates until the total is used up.
         Blob blob = new Blob(this.world, this.posX, this.posY, this.posZ, split);
         world.addEntity(new Object[]{blob});
         total = remaining;
         }
         // Children are spawned only after every Blob has been added.
         this.spawnChildren(new Object[0]);
      }

   }
}
