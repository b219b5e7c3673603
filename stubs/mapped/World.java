// Stand-in for the game engine's World: stores block states by position, holds entities, block entities and a seed-driven Random, and ticks them.
package mapped;

import com.google.common.base.Predicate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class World {
   /** Lowest and highest buildable y. */
   public static final int MIN_Y = 0;
   public static final int MAX_Y = 255;

   private final long seed;
   /** The world's Random; callers read it as rand or random. */
   public final Random rand;
   public final Random random;
   /** Client-side world flag, read under several names. */
   public boolean isRemote;
   public boolean isClient;
   public boolean isClientSide;
   public boolean remote;

   protected final Map<BlockPos, DataSource2> blocks = new HashMap<>();
   protected final Map<BlockPos, BaseEntity> blockEntities = new HashMap<>();
   protected final List<Entity> entities = new ArrayList<>();
   protected final Map<Integer, Entity> entitiesById = new HashMap<>();
   private final List<Object[]> scheduled = new ArrayList<>();
   /** Events played in this world (id or name first), newest last; kept for listeners to read. */
   public final List<Object[]> events = new ArrayList<>();
   private final Map<Entity, Integer> ids = new java.util.IdentityHashMap<>();
   private int nextEntityId = 1;
   private long gameTime;

   public World(long seed) {
      this.seed = seed;
      this.rand = new Random(seed);
      this.random = this.rand;
   }

   public World() {
      this(0L);
   }

   public long getSeed(Object... args) {
      return this.seed;
   }

   public long getGameTime(Object... args) {
      return this.gameTime;
   }

   public boolean isDaytime(Object... args) {
      return this.gameTime % 24000L < 13000L;
   }

   public boolean isRaining(Object... args) {
      return false;
   }

   // ---- blocks ----

   private static BlockPos pos(Object o) {
      return ((BlockPos)o).toImmutable();
   }

   public static boolean isValidPos(Object... args) {
      BlockPos p = (BlockPos)args[args.length - 1];
      return p.getY() >= MIN_Y && p.getY() <= MAX_Y;
   }

   /** getBlockState(pos): the state at pos, air where nothing was set. */
   public DataSource2 getBlockState(Object... args) {
      DataSource2 s = this.blocks.get(args[0]);
      return s != null ? s : Blocks2.AIR.getDefaultState();
   }

   public DataSource2 getState(Object... args) {
      return this.getBlockState(args);
   }

   public DataSource2 getStateAt(Object... args) {
      return this.getBlockState(args);
   }

   public DataSource2 getCell(Object... args) {
      return this.getBlockState(args);
   }

   public DataSource2 getBlockSource(Object... args) {
      return this.getBlockState(args);
   }

   public DataSource2 getDataSource(Object... args) {
      return this.getBlockState(args);
   }

   public DataSource2 getDataSourceAt(Object... args) {
      return this.getBlockState(args);
   }

   public DataSource2 getData(Object... args) {
      return this.getBlockState(args);
   }

   public DataSource2 getView(Object... args) {
      return this.getBlockState(args);
   }

   /**
    * setBlockState(pos, state[, flags]): stores the state. Flag 1 notifies the neighbours of the
    * change; a new block gets its placement hook and loses an old block entity. Returns false outside
    * the world or when nothing changed.
    */
   public boolean setBlockState(Object... args) {
      BlockPos p = pos(args[0]);
      DataSource2 state = (DataSource2)args[1];
      int flags = args.length > 2 ? ((Number)args[2]).intValue() : 3;
      if (!isValidPos(p)) {
         return false;
      }
      DataSource2 old = this.getBlockState(p);
      if (old == state) {
         return false;
      }
      BlockState oldBlock = old.lookup(new Object[0]);
      BlockState newBlock = state.lookup(new Object[0]);
      if (newBlock == Blocks2.AIR) {
         this.blocks.remove(p);
      } else {
         this.blocks.put(p, state);
      }
      if (oldBlock != newBlock) {
         oldBlock.onRemoved(new Object[]{this, p, old});
         this.blockEntities.remove(p);
         if (!this.isRemote) {
            newBlock.onAdded(new Object[]{this, p, state});
         }
      }
      if ((flags & 1) != 0) {
         this.notifyNeighbors(p, newBlock);
      }
      return true;
   }

   public boolean setState(Object... args) {
      return this.setBlockState(args);
   }

   public boolean setStateAt(Object... args) {
      return this.setBlockState(args);
   }

   public boolean setCell(Object... args) {
      return this.setBlockState(args);
   }

   public boolean setBlock(Object... args) {
      return this.setBlockState(args);
   }

   public boolean setBlockStateFlags(Object... args) {
      return this.setBlockState(args);
   }

   public boolean setBlockStateWithFlags(Object... args) {
      return this.setBlockState(args);
   }

   public boolean removeBlock(Object... args) {
      return this.setBlockState(args[0], Blocks2.AIR.getDefaultState(), 3);
   }

   /** destroyBlock(pos[, drop]): plays the break event and sets air; false when it already was air. */
   public boolean destroyBlock(Object... args) {
      BlockPos p = pos(args[0]);
      DataSource2 old = this.getBlockState(p);
      if (old.lookup(new Object[0]) == Blocks2.AIR) {
         return false;
      }
      this.playEvent(2001, p, BlockState.idOf(old));
      return this.removeBlock(p);
   }

   public boolean isAir(Object... args) {
      return this.getBlockState(args).lookup(new Object[0]) == Blocks2.AIR;
   }

   public boolean isEmptyAt(Object... args) {
      return this.isAir(args);
   }

   /** canReplace(pos): the block there may be replaced by a placed block. */
   public boolean canReplace(Object... args) {
      return this.getBlockState(args).lookup(new Object[0]).isReplaceable(new Object[]{this, args[0]});
   }

   public boolean isBlockLoaded(Object... args) {
      return true;
   }

   public boolean isAreaLoaded(Object... args) {
      return true;
   }

   public boolean isLoaded(Object... args) {
      return true;
   }

   /** Highest position above a non-air block in the column of pos. */
   public BlockPos getTopPosition(Object... args) {
      BlockPos p = (BlockPos)args[0];
      for (int y = MAX_Y; y >= MIN_Y; y--) {
         if (this.blocks.containsKey(new BlockPos(p.getX(), y, p.getZ()))) {
            return new BlockPos(p.getX(), y + 1, p.getZ());
         }
      }
      return new BlockPos(p.getX(), MIN_Y, p.getZ());
   }

   public void markChanged(Object... args) {
   }

   // ---- block entities ----

   /** The block entity at pos, created by the block there on first use when it has one. */
   public BaseEntity getTileEntity(Object... args) {
      BlockPos p = pos(args[0]);
      BaseEntity e = this.blockEntities.get(p);
      if (e == null) {
         BlockState block = this.getBlockState(p).lookup(new Object[0]);
         if (block instanceof ItemFactory) {
            e = ((ItemFactory)block).createItem(new Object[]{this, 0});
            if (e != null) {
               this.setTileEntity(p, e);
            }
         }
      }
      return e;
   }

   public BaseEntity getBlockEntity(Object... args) {
      return this.getTileEntity(args);
   }

   public BaseEntity getEntityAt(Object... args) {
      return this.getTileEntity(args);
   }

   public void setTileEntity(Object... args) {
      BlockPos p = pos(args[0]);
      BaseEntity e = (BaseEntity)args[1];
      if (e == null) {
         this.blockEntities.remove(p);
      } else {
         e.setWorldAndPos(this, p);
         this.blockEntities.put(p, e);
      }
   }

   // ---- entities ----

   /** addEntity(entity): adds it to the world and gives it an id; true when added. */
   public boolean addEntity(Object... args) {
      Entity e = (Entity)args[0];
      if (e == null || this.ids.containsKey(e)) {
         return false;
      }
      int id = this.nextEntityId++;
      this.ids.put(e, id);
      this.entitiesById.put(id, e);
      this.entities.add(e);
      return true;
   }

   public boolean spawnEntity(Object... args) {
      return this.addEntity(args);
   }

   public void removeEntity(Object... args) {
      Integer id = this.ids.remove(args[0]);
      if (id != null) {
         this.entitiesById.remove(id);
         this.entities.remove(args[0]);
      }
   }

   public List<Entity> getLoadedEntities(Object... args) {
      return this.entities;
   }

   public Entity getEntityById(Object... args) {
      return this.entitiesById.get(((Number)args[0]).intValue());
   }

   public Entity getEntityByID(Object... args) {
      return this.getEntityById(args);
   }

   /** The id this world gave the entity, or -1. */
   public int idOf(Object... args) {
      Integer id = this.ids.get(args[0]);
      return id == null ? -1 : id;
   }

   private static boolean inBox(Entity e, AxisAlignedBB box) {
      return e.posX >= box.minX && e.posX <= box.maxX && e.posY >= box.minY && e.posY <= box.maxY && e.posZ >= box.minZ && e.posZ <= box.maxZ;
   }

   /** getEntitiesInBox(class, box[, predicate]): entities of that class standing in the box. */
   public List getEntitiesInBox(Object... args) {
      Class<?> cls = (Class<?>)args[0];
      AxisAlignedBB box = (AxisAlignedBB)args[1];
      Predicate filter = args.length > 2 ? (Predicate)args[2] : null;
      List<Entity> out = new ArrayList<>();
      for (Entity e : this.entities) {
         if (cls.isInstance(e) && inBox(e, box) && (filter == null || filter.apply(e))) {
            out.add(e);
         }
      }
      return out;
   }

   public List getEntitiesWithinAABB(Class cls, AxisAlignedBB box) {
      return this.getEntitiesInBox(cls, box);
   }

   public List getEntitiesMatching(Object... args) {
      return this.getEntitiesInBox(args);
   }

   public List getEntitiesOfClass(Object... args) {
      return this.getEntitiesInBox(args);
   }

   public List getEntitiesOfClassMatching(Object... args) {
      return this.getEntitiesInBox(args);
   }

   public List getEntitiesWithin(Object... args) {
      return this.getEntitiesInBox(args);
   }

   public List getEntities(Object... args) {
      return this.getEntitiesInBox(args);
   }

   /** getClosestEntity(class, box, from): the nearest entity of the class in the box, or null. */
   public Entity getClosestEntity(Object... args) {
      Entity from = (Entity)args[2];
      Entity best = null;
      double bestD = Double.MAX_VALUE;
      for (Object o : this.getEntitiesInBox(args[0], args[1])) {
         Entity e = (Entity)o;
         double d = sq(e, from.posX, from.posY, from.posZ);
         if (e != from && d < bestD) {
            best = e;
            bestD = d;
         }
      }
      return best;
   }

   private static double sq(Entity e, double x, double y, double z) {
      return (e.posX - x) * (e.posX - x) + (e.posY - y) * (e.posY - y) + (e.posZ - z) * (e.posZ - z);
   }

   /** isFree(box): no entity stands in the box. */
   public boolean isFree(Object... args) {
      AxisAlignedBB box = (AxisAlignedBB)args[0];
      if (box == null) {
         return true;
      }
      for (Entity e : this.entities) {
         if (inBox(e, box)) {
            return false;
         }
      }
      return true;
   }

   // ---- events ----

   /** playEvent([player,] id, pos, data): records the event for listeners. */
   public void playEvent(Object... args) {
      this.events.add(args);
   }

   public void fireEvent(Object... args) {
      this.playEvent(args);
   }

   public void broadcastEvent(Object... args) {
      this.playEvent(args);
   }

   public void sendEvent(Object... args) {
      this.playEvent(args);
   }

   public void sendEntityStatus(Object... args) {
      this.playEvent(args);
   }

   public void playSound(Object... args) {
      this.playEvent(args);
   }

   public void spawnParticle(Object... args) {
      this.playEvent(args);
      this.getParticleManager().spawn(args); // render area: the particle manager builds the particle
   }

   // ---- added by render: the world's particles ----
   private ParticleManager particleManager;

   public ParticleManager getParticleManager(Object... args) {
      if (this.particleManager == null) {
         this.particleManager = new ParticleManager(this);
      }
      return this.particleManager;
   }

   /** getClosestPlayer(particle or entity, range): the nearest player within range of its position, or null. */
   public Player2 getClosestPlayer(Object... args) {
      double x, y, z;
      if (args[0] instanceof Particle) {
         Particle p = (Particle) args[0];
         x = p.posX; y = p.posY; z = p.posZ;
      } else {
         Entity e = (Entity) args[0];
         x = e.posX; y = e.posY; z = e.posZ;
      }
      double range = ((Number) args[1]).doubleValue();
      Player2 best = null;
      double bestSq = range < 0 ? Double.MAX_VALUE : range * range;
      for (Entity e : this.entities) {
         double d = (e.posX - x) * (e.posX - x) + (e.posY - y) * (e.posY - y) + (e.posZ - z) * (e.posZ - z);
         if (e instanceof Player2 && d <= bestSq) {
            best = (Player2) e;
            bestSq = d;
         }
      }
      return best;
   }

   /** setBlockBreakStage(breakerId, pos, stage): stage 0..9, or -1 when breaking stops. */
   public void setBlockBreakStage(Object... args) {
      this.playEvent(args);
   }

   // ---- block updates ----

   /** notifyNeighbors(pos, block): tells the six neighbouring blocks that the block at pos changed. */
   public void notifyNeighbors(Object... args) {
      BlockPos p = (BlockPos)args[0];
      BlockState from = (BlockState)args[1];
      for (Direction d : Direction.values()) {
         BlockPos n = p.offset(d);
         DataSource2 s = this.getBlockState(n);
         s.lookup(new Object[0]).onNeighborChange(new Object[]{this, n, s, from});
      }
   }

   /** scheduleUpdate(pos, block, delay[, priority]): the block's scheduled tick runs after delay ticks. */
   public void scheduleUpdate(Object... args) {
      this.scheduled.add(new Object[]{pos(args[0]), args[1], this.gameTime + ((Number)args[2]).longValue()});
   }

   public void scheduleTick(Object... args) {
      this.scheduleUpdate(args);
   }

   /** isPowered(pos): a neighbouring block gives power to pos. */
   public boolean isPowered(Object... args) {
      BlockPos p = (BlockPos)args[0];
      for (Direction d : Direction.values()) {
         BlockPos n = p.offset(d);
         DataSource2 s = this.getBlockState(n);
         if (s.lookup(new Object[0]).getPower(new Object[]{this, n, s, d}) > 0) {
            return true;
         }
      }
      return false;
   }

   /** getLight(type, pos): no light sources are tracked; the sky gives 15 above the top block. */
   public int getLight(Object... args) {
      BlockPos p = (BlockPos)args[args.length - 1];
      return p.getY() >= this.getTopPosition(p).getY() ? 15 : 0;
   }

   public int getLightLevel(Object... args) {
      return this.getLight(args);
   }

   /** Ticks scheduled block updates whose time came, then the entities. */
   public void tick() {
      this.gameTime++;
      Iterator<Object[]> it = this.scheduled.iterator();
      List<Object[]> due = new ArrayList<>();
      while (it.hasNext()) {
         Object[] u = it.next();
         if ((Long)u[2] <= this.gameTime) {
            due.add(u);
            it.remove();
         }
      }
      for (Object[] u : due) {
         DataSource2 s = this.getBlockState(u[0]);
         if (s.lookup(new Object[0]) == u[1]) {
            s.lookup(new Object[0]).updateTick(new Object[]{this, u[0], s, this.rand});
         }
      }
      for (Entity e : new ArrayList<>(this.entities)) {
         e.onUpdate();
      }
      this.getParticleManager().tick(); // render area: particles move, age and expire
   }

   // Obfuscation leftovers: static calls whose results are not used.
   public static int[] allocateIds() {
      return new int[0];
   }

   public static int[] createIds() {
      return new int[0];
   }
}
