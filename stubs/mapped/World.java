// Stand-in for the game engine's World: block states by position (a HashMap of chunks), entities, block entities and a seed-driven Random; generates and decorates chunks, ticks entities, block entities, scheduled and random block ticks, and calls the blocks' hooks and its listeners.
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

   /** Block states by chunk (x >> 4, z >> 4): 16 x 256 x 16 states, null meaning air. */
   protected final Map<Long, DataSource2[]> blocks = new HashMap<>();
   protected final Map<BlockPos, BaseEntity> blockEntities = new HashMap<>();
   protected final List<Entity> entities = new ArrayList<>();
   /** Item stacks and experience dropped by broken blocks. */
   public final List<ItemStack2> drops = new ArrayList<>();
   /** Where each dropped stack lies (by identity); a player within reach picks it up at the tick. */
   protected final Map<ItemStack2, BlockPos> dropPositions = new java.util.IdentityHashMap<>();
   public int experience;
   private final List<Object[]> scheduled = new ArrayList<>();
   /** The world's listeners (a server world's relay to its players); told of entities, block changes, events and break progress. */
   public final List<Lifecycle> listeners = new ArrayList<>();

   public void addListener(Object... args) {
      this.listeners.add((Lifecycle)args[0]);
   }

   /** Events played in this world (id or name first), newest last; kept for listeners to read. */
   public final List<Object[]> events = new ArrayList<>();
   private long gameTime;

   public World(long seed) {
      this.seed = seed;
      this.rand = new Random(seed);
      this.random = this.rand;
      this.getParticleManager(); // the particle manager listens from the start
   }

   public World() {
      this(0L);
   }

   public long getSeed(Object... args) {
      return this.seed;
   }

   /** getBiome(pos): the biome at pos. */
   public ContainerBase getBiome(Object... args) {
      return this.biomes.getMaterial(args);
   }

   /** The read access (Environment) the world gives blocks that ask for one, such as for power. */
   public final Environment view = new Environment() {
      public EntityView getEntity(Object... args) {
         return World.this.getTileEntity(args);
      }

      public int getDimension(Object... args) {
         return 0;
      }

      public DataSource2 getDataSource(Object... args) {
         return World.this.getBlockState(args);
      }

      public boolean isClient(Object... args) {
         return World.this.isRemote;
      }

      public ContainerBase getContainer(Object... args) {
         return World.this.getBiome(args);
      }

      public boolean isServer(Object... args) {
         return !World.this.isRemote;
      }

      /** Strong power at pos from side: what the block there gives. */
      public int getSeed(Object... args) {
         return World.this.getPowerAt(args);
      }

      public Tier getTier(Object... args) {
         return Tier.DEFAULT;
      }
   };

   public long getGameTime(Object... args) {
      return this.gameTime;
   }

   public boolean isDaytime(Object... args) {
      return this.gameTime % 24000L < 13000L;
   }

   public boolean isRaining(Object... args) {
      // Always false in this stub, while the engine's world reports rain from its weather state.
      return false;
   }

   // ---- blocks ----

   private static BlockPos pos(Object o) {
      return ((BlockPos)o).toImmutable();
   }

   private static long chunkKey(int cx, int cz) {
      return (long)cx << 32 | cz & 0xFFFFFFFFL;
   }

   private static int index(BlockPos p) {
      return p.getY() << 8 | (p.getZ() & 15) << 4 | p.getX() & 15;
   }

   public static boolean isValidPos(Object... args) {
      BlockPos p = (BlockPos)args[args.length - 1];
      return p.getY() >= MIN_Y && p.getY() <= MAX_Y;
   }

   /** getBlockState(pos): the state at pos, air where nothing was set. */
   public DataSource2 getBlockState(Object... args) {
      BlockPos p = (BlockPos)args[0];
      // A chunk never set reads as air here. The engine's server world would load or generate the
      // chunk when it is read.
      DataSource2[] chunk = this.blocks.get(chunkKey(p.getX() >> 4, p.getZ() >> 4));
      DataSource2 s = chunk == null || !isValidPos(p) ? null : chunk[index(p)];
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
      this.blocks.computeIfAbsent(chunkKey(p.getX() >> 4, p.getZ() >> 4), k -> new DataSource2[65536])[index(p)] = newBlock == Blocks2.AIR ? null : state;
      if (oldBlock != newBlock) {
         oldBlock.onBlockRemoved(new Object[]{this, p, old, newBlock});
         this.blockEntities.remove(p);
         if (!this.isRemote) {
            newBlock.onBlockAdded(new Object[]{this, p, state});
         }
      }
      if ((flags & 2) != 0) {
         for (Lifecycle l : this.listeners) {
            l.handleDestroy(new Object[]{p});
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

   /** destroyBlock(pos): a player's removal of the block (its breaker plays the break event and drops the items): sets air; false when it already was air. */
   public boolean destroyBlock(Object... args) {
      BlockPos p = pos(args[0]);
      // Unlike the engine's destroyBlock, this plays no break event and drops no items. Any drop
      // argument is ignored.
      return this.getBlockState(p).lookup(new Object[0]) != Blocks2.AIR && this.removeBlock(p);
   }

   /** canBreakAt(player, pos, side): puts out a fire on the side of pos that was hit; true when there was one. */
   public boolean canBreakAt(Object... args) {
      BlockPos p = ((BlockPos)args[1]).offset((Direction)args[2]);
      if (this.getBlockState(p).lookup(new Object[0]) != Blocks2.FIRE) {
         return false;
      }
      this.playEvent(args[0], 1004, p, 0);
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
      // Every position counts as loaded in this stub, unlike the engine, which answers from its
      // loaded chunks.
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
         if (!this.isAir(new BlockPos(p.getX(), y, p.getZ()))) {
            return new BlockPos(p.getX(), y + 1, p.getZ());
         }
      }
      return new BlockPos(p.getX(), MIN_Y, p.getZ());
   }

   /** getChunk(pos): the chunk holding pos; getChunkAt is its other name. */
   public ChunkView getChunk(Object... args) {
      return new ChunkView(this, (BlockPos)args[0]);
   }

   public ChunkView getChunkAt(Object... args) {
      return this.getChunk(args);
   }

   /** getTopSolidPosition(pos): the position above the highest block of the column that is neither air nor water-like. */
   public BlockPos getTopSolidPosition(Object... args) {
      BlockPos p = (BlockPos)args[0];
      for (int y = MAX_Y; y >= MIN_Y; y--) {
         BlockPos at = new BlockPos(p.getX(), y, p.getZ());
         BlockState b = this.getBlockState(at).lookup(new Object[0]);
         if (b != Blocks2.AIR && b.getModifier() != Modifier.PRESET_08) {
            return at.up();
         }
      }
      return new BlockPos(p.getX(), MIN_Y, p.getZ());
   }

   /** markChanged(pos): the block or block entity at pos changed; listeners hear of it. Alias: notifyChange. */
   public void markChanged(Object... args) {
      this.changed.add((BlockPos)args[0]);
   }

   public void notifyChange(Object... args) {
      this.markChanged(args);
   }

   /** Positions marked changed, oldest first. */
   public final List<BlockPos> changed = new ArrayList<>();

   // ---- generation ----

   /** Sea level: columns lower than this fill with water up to it. */
   public static final int SEA_LEVEL = 62;
   /** Where the biomes lie: one plains-like biome everywhere, one tree per chunk, unless replaced. */
   public MaterialProvider biomes = new FillMaterialProvider(plains(), 0.5F);

   /** Biomes laid out chunk by chunk, repeating every three chunks each way: any 3x3 chunks hold the first nine. */
   public static class ChunkLayout extends FillMaterialProvider {
      private final ContainerBase[] layout;

      public ChunkLayout(ContainerBase... layout) {
         super(layout[0], 0.5F);
         this.layout = layout;
      }

      @Override
      public ContainerBase getMaterial(Object[] args) {
         BlockPos p = (BlockPos)args[0];
         return this.layout[(Math.floorMod(p.getX() >> 4, 3) * 3 + Math.floorMod(p.getZ() >> 4, 3)) % this.layout.length];
      }
   }

   private static ContainerBase plains() {
      ContainerBase biome = new BarrenDecorator(1);
      biome.config.minAltitude = 1;
      return biome;
   }
   private final java.util.Set<Long> terrain = new java.util.HashSet<>();
   private final java.util.Set<Long> decorated = new java.util.HashSet<>();

   /** Terrain height of a column: 60..65, the same in each 4x4 patch, from the seed; the end's island is flat at 64. */
   public int terrainHeight(int x, int z) {
      return this.dimension.id == 1 ? 64 : 60 + new Random(this.seed ^ (long)(x >> 2) * 341873128712L ^ (long)(z >> 2) * 132897987541L).nextInt(6);
   }

   /** generateTerrain(cx, cz): bedrock, stone to the terrain height, water to sea level, the biome's surface of every column, then the carver. */
   public void generateTerrain(Object... args) {
      int cx = (Integer)args[0];
      int cz = (Integer)args[1];
      if (!this.terrain.add(chunkKey(cx, cz))) {
         return;
      }
      Biome primer = new Biome(this, cx, cz);
      Random random = new Random(this.seed ^ chunkKey(cx, cz));
      for (int x = 0; x < 16; x++) {
         for (int z = 0; z < 16; z++) {
            int h = this.terrainHeight((cx << 4) + x, (cz << 4) + z);
            primer.setBlockState(x, 0, z, Blocks2.BEDROCK.getDefaultState());
            for (int y = 1; y <= Math.max(h, SEA_LEVEL); y++) {
               primer.setBlockState(x, y, z, (y <= h ? Blocks2.STONE : Blocks2.MELT).getDefaultState());
            }
            ContainerBase biome = this.biomes.getMaterial(new Object[]{new BlockPos((cx << 4) + x, h, (cz << 4) + z)});
            biome.buildSurface(new Object[]{this, random, primer, x, z, 0.0});
         }
      }
      this.carver.processArea(new Object[]{null, this, cx, cz, primer});
   }

   /** The terrain carver run over each new chunk (the base one carves nothing). */
   public SeededTicker carver = new SeededTicker();

   /** decorateChunk(cx, cz): the biome at the chunk's centre decorates it; the neighbours' terrain is made first since features reach into them. */
   public void decorateChunk(Object... args) {
      int cx = (Integer)args[0];
      int cz = (Integer)args[1];
      if (this.decorated.contains(chunkKey(cx, cz))) {
         return;
      }
      for (int dx = 0; dx <= 1; dx++) {
         for (int dz = 0; dz <= 1; dz++) {
            this.generateTerrain(cx + dx, cz + dz);
         }
      }
      this.decorated.add(chunkKey(cx, cz));
      BlockPos origin = new BlockPos(cx << 4, 0, cz << 4);
      Random random = new Random(this.seed ^ chunkKey(cx, cz) * 31L);
      this.biomes.getMaterial(new Object[]{origin.add(16, 0, 16)}).decorate(new Object[]{this, random, origin});
      // the structure pass: a ForestStructure in one chunk of every three each way, at a seed-chosen place
      if (this.dimension.id == 0 && Math.floorMod(cx, 3) == Math.floorMod(this.seed, 3) && Math.floorMod(cz, 3) == Math.floorMod(this.seed >> 2, 3)) {
         new ForestStructure(this, random, cx, cz).build(this);
      }
      this.populateChunk(cx, cz, random);
   }

   /** populateChunk(cx, cz, random): a new chunk of the overworld gets one group of a weighted pick among its biome's spawn entries, standing on its ground. */
   public void populateChunk(Object... args) {
      int cx = (Integer)args[0];
      int cz = (Integer)args[1];
      Random random = (Random)args[2];
      ContainerBase biome = this.biomes.getMaterial(new Object[]{new BlockPos((cx << 4) + 8, 0, (cz << 4) + 8)});
      List entries = new ArrayList(biome.primarySpawns);
      entries.addAll(biome.secondarySpawns);
      entries.addAll(biome.tertiarySpawns);
      entries.addAll(biome.quaternarySpawns);
      if (this.dimension.id == 0 && !entries.isEmpty()) {
         ContainerBase.SpawnEntry entry = (ContainerBase.SpawnEntry)RandomPicker.pick(new Object[]{random, entries});
         for (int i = entry.minCount + random.nextInt(1 + entry.maxCount - entry.minCount); i > 0; i--) {
            BlockPos at = this.getTopSolidPosition(new BlockPos((cx << 4) + random.nextInt(16), 0, (cz << 4) + random.nextInt(16)));
            try {
               Entity mob = (Entity)entry.entityClass.getConstructor(World.class).newInstance(this);
               mob.setPositionAndRotation(at.getX() + 0.5, at.getY(), at.getZ() + 0.5, random.nextFloat() * 360.0F, 0.0F);
               this.addEntity(mob);
            } catch (ReflectiveOperationException | ClassCastException e) {
               // a kind the engine can't build is skipped, as the engine's population does
            }
         }
      }
   }

   /** generateAround(pos, radius): terrain and decoration of the chunks within radius chunks of pos. */
   public void generateAround(Object... args) {
      BlockPos p = (BlockPos)args[0];
      int r = (Integer)args[1];
      for (int cx = (p.getX() >> 4) - r; cx <= (p.getX() >> 4) + r; cx++) {
         for (int cz = (p.getZ() >> 4) - r; cz <= (p.getZ() >> 4) + r; cz++) {
            this.decorateChunk(cx, cz);
         }
      }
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

   /** addEntity(entity): adds it to the world; true when added. */
   public boolean addEntity(Object... args) {
      Entity e = (Entity)args[0];
      if (e == null || this.entities.contains(e)) {
         return false;
      }
      e.world = this;
      this.entities.add(e);
      for (Lifecycle l : this.listeners) {
         l.handleOpen(new Object[]{e});
      }
      return true;
   }

   public boolean spawnEntity(Object... args) {
      return this.addEntity(args);
   }

   public void removeEntity(Object... args) {
      if (this.entities.remove(args[0])) {
         for (Lifecycle l : this.listeners) {
            l.handleClose(new Object[]{args[0]});
         }
      }
   }

   public List<Entity> getLoadedEntities(Object... args) {
      return this.entities;
   }

   public Entity getEntityById(Object... args) {
      int id = ((Number)args[0]).intValue();
      for (Entity e : this.entities) {
         if (e.getEntityId() == id) {
            return e;
         }
      }
      return null;
   }

   public Entity getEntityByID(Object... args) {
      return this.getEntityById(args);
   }

   /** dropItem(pos, stack): the stack is dropped in the world at pos. */
   public void dropItem(Object... args) {
      this.drops.add((ItemStack2)args[1]);
      this.dropPositions.put((ItemStack2)args[1], pos(args[0]));
   }

   /** Players pick up the drops lying within two blocks of them (into their inventory, as much as fits). */
   protected void pickUpDrops() {
      for (Entity e : this.entities) {
         if (e instanceof Player2 player && !player.spectator) {
            this.drops.removeIf(stack -> {
               BlockPos p = this.dropPositions.get(stack);
               boolean taken = p != null && player.getDistanceSq(p.getX() + 0.5, p.getY() + 0.5, p.getZ() + 0.5) <= 4.0 && player.inventory.add(stack);
               if (taken) {
                  player.playSound(SoundEvents.PICKUP, 0.2F, ((this.rand.nextFloat() - this.rand.nextFloat()) * 0.7F + 1.0F) * 2.0F);
                  this.dropPositions.remove(stack);
               }
               return taken;
            });
         }
      }
   }

   /** dropExperience(pos, amount): experience dropped at pos. */
   public void dropExperience(Object... args) {
      this.experience += ((Number)args[1]).intValue();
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
         // Only the entity's position point is tested here, where the engine tests its bounding
         // box against the box.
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
         // Point test only, unlike the engine, which checks bounding boxes and only entities that
         // block others.
         if (inBox(e, box)) {
            return false;
         }
      }
      return true;
   }

   // ---- events ----

   /** playEvent([player,] id, pos, data): records the event; a world event (id, pos, data) goes to the listeners, for every player but the one given. */
   public void playEvent(Object... args) {
      this.events.add(args);
      int i = args.length - 3;
      if (i >= 0 && i <= 1 && args[i] instanceof Integer && args[i + 1] instanceof BlockPos && args[i + 2] instanceof Integer) {
         for (Lifecycle l : this.listeners) {
            l.spawnProjectile(new Object[]{i == 1 ? args[0] : null, args[i], args[i + 1], args[i + 2]});
         }
         if ((Integer)args[i] == 2001) { // a broken block's sound, as the engine's world listener plays it
            BlockPos p = (BlockPos)args[i + 1];
            BlockState.SoundType sound = BlockState.fromId((Integer)args[i + 2] & 4095).soundType;
            this.playSound(p.getX() + 0.5, p.getY() + 0.5, p.getZ() + 0.5, sound.getBreakSound(), (sound.getVolume() + 1.0F) / 2.0F, sound.getPitch() * 0.8F);
         }
      }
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
      this.hearSound(args);
   }

   /** A sound played (x, y, z or an entity, then the sound or its name, [volume, [pitch]]) is heard: a sound instance there goes to the game's sound handler. */
   private void hearSound(Object[] args) {
      int at = args[0] instanceof Entity ? 1 : args[0] instanceof Number && args.length > 3 ? 3 : 0;
      Minecraft game = Minecraft.getInstance();
      if (game == null || at == 0 || !(args[at] instanceof SoundEvent || args[at] instanceof String)) {
         return;
      }
      Entity e = at == 1 ? (Entity)args[0] : null;
      float x = ((Number)(e == null ? args[0] : e.posX)).floatValue(), y = ((Number)(e == null ? args[1] : e.posY)).floatValue(), z = ((Number)(e == null ? args[2] : e.posZ)).floatValue();
      String name = args[at] instanceof SoundEvent ? ((SoundEvent)args[at]).name : String.valueOf(args[at]);
      float volume = args.length > at + 1 && args[at + 1] instanceof Number v ? v.floatValue() : 1.0F, pitch = args.length > at + 2 && args[at + 2] instanceof Number p ? p.floatValue() : 1.0F;
      game.getSoundHandler().register(new Object[]{new EntityStateFactory(new Attribute(name), volume, pitch, x, y, z)});
   }

   public void spawnParticle(Object... args) {
      this.playEvent(args);
      this.getParticleManager().spawn(args); // the particle manager builds the particle
   }

   // ---- the world's particles ----
   private ParticleManager particleManager;

   /** The particle manager (built on first use); it answers world events with particles (a broken block crumbles). */
   public ParticleManager getParticleManager(Object... args) {
      if (this.particleManager == null) {
         this.particleManager = new ParticleManager(this);
         this.listeners.add(this.particleManager);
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

   /** setBlockBreakStage(breakerId, pos, stage): stage 0..9, or -1 when breaking stops; recorded and told to the listeners. */
   public void setBlockBreakStage(Object... args) {
      this.events.add(args);
      for (Lifecycle l : this.listeners) {
         l.handleProximityHit(args);
      }
   }

   // ---- block updates ----

   /** notifyNeighbors(pos, block): tells the six neighbouring blocks that the block at pos changed. */
   public void notifyNeighbors(Object... args) {
      BlockPos p = (BlockPos)args[0];
      BlockState from = (BlockState)args[1];
      for (Direction d : Direction.values()) {
         BlockPos n = p.offset(d);
         DataSource2 s = this.getBlockState(n);
         s.lookup(new Object[0]).neighborChanged(new Object[]{this, n, s, from});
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
         if (this.getPowerAt(p.offset(d), d) > 0) {
            return true;
         }
      }
      return false;
   }

   /** getPowerAt(pos, side): the power the block at pos gives towards side. */
   public int getPowerAt(Object... args) {
      DataSource2 s = this.getBlockState(args[0]);
      return s.lookup(new Object[0]).getPower(new Object[]{this.view, args[0], s, args[1]});
   }

   /** getLight([type,] pos): sky light is 15 at and above the column's top block, else 0; no block gives off light here, so block light is 0. */
   public int getLight(Object... args) {
      BlockPos p = (BlockPos)args[args.length - 1];
      if (args.length > 1 && args[0] == LightType.BLOCK) {
         return 0;
      }
      // Sky light here is all or nothing by column height. The engine also spreads it sideways and
      // dims it step by step.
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
      this.randomTicks();
      for (BaseEntity be : new ArrayList<>(this.blockEntities.values())) {
         if (be instanceof Ticker) {
            ((Ticker)be).tickEntity(new Object[0]);
         }
      }
      for (Entity e : new ArrayList<>(this.entities)) {
         e.onUpdate();
         this.blockContacts(e);
      }
      this.pickUpDrops();
      this.getParticleManager().tick(); // particles move, age and expire
   }

   /** Blocks per 16-high section of each chunk that get a random tick each game tick. */
   public int randomTickSpeed = 3;

   /** Random ticks: in every section of every chunk, randomTickSpeed random positions; blocks that tick randomly get randomTick(world, pos, state, random). */
   protected void randomTicks() {
      for (Long key : new ArrayList<>(this.blocks.keySet())) {
         int cx = (int)(key >> 32);
         int cz = (int)(long)key;
         for (int section = 0; section < 16; section++) {
            for (int i = 0; i < this.randomTickSpeed; i++) {
               int r = this.rand.nextInt(4096);
               BlockPos p = new BlockPos((cx << 4) + (r & 15), (section << 4) + (r >> 8), (cz << 4) + (r >> 4 & 15));
               DataSource2 state = this.getBlockState(p);
               BlockState block = state.lookup(new Object[0]);
               if (block.getTicksRandomly()) {
                  block.randomTick(new Object[]{this, p, state, this.rand});
               }
            }
         }
      }
   }

   /** After an entity's tick: the block it stands on feels it walking (when on the ground), the block it is inside feels the collision. */
   protected void blockContacts(Entity e) {
      if (e.world != this) {
         return;
      }
      BlockPos at = new BlockPos(e.posX, e.posY, e.posZ);
      DataSource2 inside = this.getBlockState(at);
      inside.lookup(new Object[0]).onEntityCollision(new Object[]{this, at, inside, e});
      if (e.onGround) {
         BlockPos below = new BlockPos(e.posX, e.posY - 0.2, e.posZ);
         DataSource2 ground = this.getBlockState(below);
         ground.lookup(new Object[0]).onEntityWalk(new Object[]{this, below, ground, e});
      }
   }

   // Obfuscation leftovers: static calls whose results are not used.
   public static int[] allocateIds() {
      return new int[0];
   }

   public static int[] createIds() {
      return new int[0];
   }


   /**
    * tryPlace(block, pos, skipCollision, side, entity, stack): whether the block may be put at pos,
    * i.e. what is there now can be replaced. canPlace is its other name.
    */
   public boolean tryPlace(Object... args) {
      // Only replaceability is checked here. The engine also tests entity collision unless told to
      // skip it, and asks the block whether it may stand on that side.
      return args[0] != null && this.canReplace(args[1]);
   }

   public boolean canPlace(Object... args) {
      return this.tryPlace(args);
   }

   /** rayTraceBlocks(start, end, liquids): the first non-air block position on the line, or null. */
   public BlockPos rayTraceBlocks(Object... args) {
      Vec3 start = (Vec3)args[0];
      Vec3 end = (Vec3)args[1];
      // This stub samples 51 evenly spaced points and ignores the liquids argument, so a block the
      // line only clips can be missed. The engine steps through every block the line crosses.
      for (int i = 0; i <= 50; i++) {
         double t = i / 50.0;
         BlockPos p = new BlockPos((int)Math.floor(start.x + (end.x - start.x) * t), (int)Math.floor(start.y + (end.y - start.y) * t), (int)Math.floor(start.z + (end.z - start.z) * t));
         if (!this.isAir(p)) {
            return p;
         }
      }
      return null;
   }

   // UpdateListener's name for getBlockState.
   public DataSource2 getBehavior(Object... args) {
      return this.getBlockState(args);
   }

   /** isUnobstructed(box, entity): no other entity stands in the box. */
   public boolean isUnobstructed(Object... args) {
      AxisAlignedBB box = (AxisAlignedBB)args[0];
      for (Entity e : this.entities) {
         if (e != args[1] && inBox(e, box)) {
            return false;
         }
      }
      return true;
   }

   // difficulty and light as mobs ask for them
   public Kind difficulty = Kind.NORMAL;

   public Kind getDifficulty(Object... args) {
      return this.difficulty;
   }

   public float getLightValue(Object... args) {
      return this.getLight(args) / 15.0F;
   }

   // ---- the world's dimension: whether water vaporizes in it (a restricted, nether-like one) ----
   /** The dimension; environment is the same object under the other name. */
   public final Dimension dimension = new Dimension();
   public final Dimension environment = this.dimension;

   public static class Dimension {
      public boolean restricted;
      /** The dimension's id. */
      public int id;

      /** The dimension's id (callers read it as nextId). */
      public int nextId(Object... args) {
         return this.id;
      }

      public boolean isRestricted(Object... args) {
         return this.restricted;
      }

      public boolean isNether(Object... args) {
         return this.restricted;
      }
   }

   // the village lookup mobs ask for a spot near a position
   public LookHelper lookHelper = new LookHelper();

   public LookHelper getLookHelper(Object... args) {
      return this.lookHelper;
   }
}
