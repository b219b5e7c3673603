// Stand-in for the game engine's cart entity base: a kind, a rider (linkedEntity), a tick count, synced data entries by id, and the rolling/damage values carts keep.
package mapped;

import java.util.HashMap;
import java.util.Map;

public class ItemEntity extends Entity {
   public Entity linkedEntity;
   public int tickCount;
   protected String customName;
   private final DataManager dataManager = new DataManager();
   private int phase;
   private int level;
   private int cooldown;
   private float speed2;

   public ItemEntity(World world) {
      super(world);
      this.setSize(0.98F, 0.7F);
      this.resetState();
   }

   public ItemEntity(World world, double x, double y, double z) {
      this(world);
      this.setPosition(x, y, z);
      this.prevPosX = x;
      this.prevPosY = y;
      this.prevPosZ = z;
   }

   /** create(world, x, y, z, kind): a cart of the given kind. */
   public static ItemEntity create(Object... args) {
      World world = (World)args[0];
      double x = ((Number)args[1]).doubleValue();
      double y = ((Number)args[2]).doubleValue();
      double z = ((Number)args[3]).doubleValue();
      switch ((EntityKind)args[4]) {
         case CREATURE:
            return new Creature(world, x, y, z);
         case PROJECTILE:
            return new Projectile(world, x, y, z);
         default:
            return new PlayerParticleHolder(world, x, y, z);
      }
   }

   @Override
   protected void setPassenger(Entity rider) {
      super.setPassenger(rider);
      this.linkedEntity = rider;
   }

   public EntityKind getKind(Object... args) { return EntityKind.RIDEABLE; }
   public EntityKind getMode(Object[] args) { return EntityKind.STANDARD; }
   public DataSource2 getDataSource(Object... args) { return null; }
   public DataManager getDataManager(Object... args) { return this.dataManager; }
   public int getStateData(Object... args) { return 6; }
   public void setCustomName(Object... args) { this.customName = (String)args[0]; }

   protected void resetState(Object... args) {
      this.dataManager.reset(17, 0);
      this.dataManager.reset(18, 1);
   }

   protected void readAdditional(Object... args) { }
   protected void addAdditional(Object... args) { }
   public void handleStatusEvent(Object... args) { }

   /** A player right-clicks it: rides it when nobody does. */
   public boolean canInteractWith(Object[] args) {
      Player2 player = (Player2)args[0];
      if (this.linkedEntity != null && this.linkedEntity != player) {
         return false;
      }
      player.setLinkedEntity(this);
      return true;
   }

   /** Passing an activator rail at (x, y, z) with the rail's power. */
   public void onSpawn(Object[] args) { }

   public int getPhase(Object... args) { return this.phase; }
   public int getLevel(Object... args) { return this.level; }
   public void shiftLevel(Object... args) { this.level += (Integer)args[0]; }
   public void setCooldown(Object... args) { this.cooldown = (Integer)args[0]; }
   public int getCooldown(Object... args) { return this.cooldown; }
   public void setSpeed(Object... args) { this.speed2 = ((Number)args[0]).floatValue(); }
   public float getSpeed(Object... args) { return this.speed2; }
   public void reset(Object... args) { this.phase = 0; }

   @Override
   public void tick(Object... args) {
      super.tick();
      ++this.tickCount;
      if (this.cooldown > 0) {
         --this.cooldown;
      }
      this.motionY -= 0.04;
      this.moveEntity(this.motionX, this.motionY, this.motionZ);
      this.motionX *= 0.96;
      this.motionZ *= 0.96;
   }

   /** The kinds of cart. */
   public enum EntityKind {
      RIDEABLE, STANDARD, CREATURE, PROJECTILE;

      /** Loads the kinds (a static leftover; they are loaded with the class). */
      public static void initialize() {
      }
   }

   /** Synced data entries by id. */
   public static class DataManager {
      private final Map<Integer, Object> entries = new HashMap<>();

      public void reset(Object... args) { this.entries.put((Integer)args[0], args[1]); }
      public void set(Object... args) { this.entries.put((Integer)args[0], args[1]); }
      public Object get(Object... args) { return this.entries.get(args[0]); }
   }
}
