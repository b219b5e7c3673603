// Stand-in for the game engine's Block (the code names the block class BlockState): material, states, bounds, drops and the hooks the World calls.
package mapped;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class BlockState {
   /** Block ids, filled as Blocks2 registers its blocks. */
   private static final Map<BlockState, Integer> IDS = new HashMap<>();
   private static final Map<Integer, BlockState> BY_ID = new HashMap<>();
   private static final Map<String, BlockState> BY_NAME = new HashMap<>();
   /** Blocks by registry name, as the model mappers read them; ids and names come from register. */
   public static final ValueMatcher registry = new ValueMatcher(new ResourceId("air"));
   public static final ValueMatcher BLOCK_MATCHER = registry;
   /** The random the drop rolls use when a caller gives none. */
   protected static final Random RANDOM = new Random();

   protected final Modifier modifier;
   protected final Material mapColor;
   /** The block's states; callers read it as baseState or baseData. */
   protected final StateBuilder baseState;
   protected final StateBuilder baseData;
   private DataSource2 defaultState;
   protected boolean hasEntity;
   protected boolean tickable;
   protected boolean randomTicks;
   public float friction = 0.6F;
   public float slipperiness = 0.6F;
   protected float hardness;
   protected float resistance;
   protected int lightOpacity;
   protected boolean solid;
   protected ActionType actionType;
   protected double minX;
   protected double minY;
   protected double minZ;
   protected double maxX = 1.0;
   protected double maxY = 1.0;
   protected double maxZ = 1.0;
   private String name;

   public BlockState(Modifier modifier) {
      this(modifier, modifier == null ? null : modifier.getOwner(new Object[0]));
   }

   public BlockState(Modifier modifier, Material mapColor) {
      this.modifier = modifier;
      this.mapColor = mapColor;
      this.baseState = this.createStateBuilder(new Object[0]);
      this.baseData = this.baseState;
      this.defaultState = this.baseState.getBaseState();
      this.lightOpacity = this.isOpaqueCube(new Object[0]) ? 255 : 0;
   }

   // ---- ids ----

   /** Registers the block under id (Blocks2 does this for every block it makes). */
   public static <T extends BlockState> T register(int id, String name, T block) {
      ((BlockState)block).name = name;
      IDS.put(block, id);
      BY_ID.put(id, block);
      BY_NAME.put(name, block);
      registry.putIndexed(new Object[]{id, new ResourceId(name), block});
      return block;
   }

   /** getId(block): the block's registered id, 0 for unregistered blocks. */
   public static int getId(Object... args) {
      // Unregistered blocks give 0 here; the engine's registry gives -1.
      Integer id = IDS.get(args[0]);
      return id == null ? 0 : id;
   }

   /** idOf(state): the block id with the state's meta in the low four bits. */
   public static int idOf(Object... args) {
      DataSource2 state = (DataSource2)args[0];
      BlockState block = state.lookup(new Object[0]);
      return getId(block) + (block.getMetaFromState(new Object[]{state}) << 12);
   }

   public static int getIndex(Object... args) {
      return getId(args);
   }

   public static BlockState fromId(Object... args) {
      // An unknown id gives null here; the engine's registry falls back to air.
      return BY_ID.get(((Number)args[0]).intValue());
   }

   /** fromName(name): the block registered under that name, or null. */
   public static BlockState fromName(Object... args) {
      return BY_NAME.get((String)args[0]);
   }

   // ---- states ----

   /** createStateBuilder: the block's state container; subclasses with properties override it (or createHelper). */
   protected StateBuilder createStateBuilder(Object[] args) {
      return this.createHelper(args);
   }

   protected StateBuilder createHelper(Object[] args) {
      return new StateBuilder(this);
   }

   public StateBuilder getPossibleStates(Object... args) {
      return this.baseState;
   }

   public DataSource2 getDefaultState(Object... args) {
      return this.defaultState;
   }

   public DataSource2 getDefaultData(Object... args) {
      return this.defaultState;
   }

   public DataSource2 getDataSource(Object... args) {
      return this.defaultState;
   }

   public DataSource2 toStack(Object... args) {
      return this.defaultState;
   }

   public DataSource2 defaultState(Object... args) {
      return this.defaultState;
   }

   protected void setDefaultState(Object[] args) {
      this.defaultState = (DataSource2)args[0];
   }

   protected void setDefaultData(Object[] args) {
      this.setDefaultState(args);
   }

   /** getStateFromMeta(meta): the default state; blocks with properties override it (or getStateForPlacement(meta), or buildForFlags). */
   public DataSource2 getStateFromMeta(Object[] args) {
      return this.getStateForPlacement(args);
   }

   public DataSource2 buildForFlags(Object[] args) {
      return this.getDefaultState();
   }

   /** getStateForPlacement(world, pos, side, hitX, hitY, hitZ, meta, placer), or (meta) alone: the state a placed block gets. Alias: buildWithType. */
   public DataSource2 getStateForPlacement(Object[] args) {
      return args.length == 1 ? this.buildForFlags(args) : this.buildWithType(args);
   }

   public DataSource2 buildWithType(Object[] args) {
      return this.getStateFromMeta(new Object[]{args[6]});
   }

   /** getMetaFromState(state): the state's metadata; alias getFlagBits. */
   public int getMetaFromState(Object[] args) {
      return this.getFlagBits(args);
   }

   public int getFlagBits(Object[] args) {
      return 0;
   }

   public int sample(Object... args) {
      return this.getMetaFromState(args);
   }

   // ---- material and properties ----

   public Modifier getModifier(Object... args) {
      return this.modifier;
   }

   /** The block's material; blocks that answer their map colour here return that (a Material). */
   public Modifier getMaterial(Object[] args) {
      return this.modifier;
   }

   /** The block's map colour. */
   public Material getFlag(Object[] args) {
      return this.mapColor;
   }

   protected BlockState setHardness(Object[] args) {
      this.hardness = (Float)args[0];
      if (this.resistance < this.hardness * 5.0F) {
         this.resistance = this.hardness * 5.0F;
      }
      return this;
   }

   protected BlockState setStrength(Object[] args) {
      return this.setHardness(args);
   }

   protected BlockState setResistance(Object[] args) {
      this.resistance = (Float)args[0] * 3.0F;
      return this;
   }

   protected BlockState setInvulnerable(Object[] args) {
      this.hardness = -1.0F;
      return this;
   }


   protected BlockState setLightOpacity(Object[] args) {
      this.lightOpacity = ((Number)args[0]).intValue();
      return this;
   }

   public int getOpacity(Object... args) {
      return this.lightOpacity;
   }

   protected BlockState setTransparent(Object[] args) {
      this.lightOpacity = 0;
      return this;
   }

   protected BlockState setRandomTicks(Object[] args) {
      this.randomTicks = (Boolean)args[0];
      return this;
   }

   protected BlockState setActive(Object[] args) {
      return this.setRandomTicks(args);
   }

   public boolean getTicksRandomly(Object... args) {
      return this.randomTicks;
   }

   protected BlockState setSolid(Object[] args) {
      this.solid = (Boolean)args[0];
      return this;
   }

   protected BlockState setActionType(Object[] args) {
      this.actionType = (ActionType)args[0];
      return this;
   }

   /** setLevelScales(minX, minY, minZ, maxX, maxY, maxZ): the block's bounds. */
   protected void setLevelScales(Object[] args) {
      this.setBoundingBox(args);
   }

   protected void setBounds(Object[] args) {
      this.setBoundingBox(args);
   }

   protected void setBoundingBox(Object[] args) {
      this.minX = ((Number)args[0]).doubleValue();
      this.minY = ((Number)args[1]).doubleValue();
      this.minZ = ((Number)args[2]).doubleValue();
      this.maxX = ((Number)args[3]).doubleValue();
      this.maxY = ((Number)args[4]).doubleValue();
      this.maxZ = ((Number)args[5]).doubleValue();
   }

   public double getMinX(Object[] args) {
      return this.minX;
   }

   public double getMinY(Object[] args) {
      return this.minY;
   }

   public double getMinZ(Object[] args) {
      return this.minZ;
   }

   public double getMaxX(Object[] args) {
      return this.maxX;
   }

   public double getMaxY(Object[] args) {
      return this.maxY;
   }

   public double getMaxZ(Object[] args) {
      return this.maxZ;
   }

   /** isFullCube: alias isRepeatable. */
   public boolean isFullCube(Object[] args) {
      return this.isRepeatable(args);
   }

   /** isOpaqueCube: aliases isInstant, isInterruptible. */
   public boolean isOpaqueCube(Object[] args) {
      return this.isInstant(args);
   }

   public boolean isFullBlock(Object[] args) {
      return this.isOpaqueCube(args);
   }

   public boolean isInstant(Object[] args) {
      return this.isInterruptible(args);
   }

   public boolean isRepeatable(Object[] args) {
      return true;
   }

   public boolean isFullBlockOpaque(Object[] args) {
      return this.isOpaqueCube(args);
   }

   public boolean isSolidTop(Object[] args) {
      return this.isOpaqueCube(args);
   }

   /** isReplaceable(world, pos): the block gives way to a placed block (true for the material's replaceable presets and air). */
   public boolean isReplaceable(Object[] args) {
      // False unless a subclass overrides this or shouldRun. The engine answers from the block's
      // material, so there air is replaceable.
      return this.shouldRun(args);
   }

   public boolean isSolid(Object[] args) {
      return this.modifier != null && this.modifier.isSolid(new Object[0]);
   }

   public boolean shouldSideRender(Object[] args) {
      return true;
   }

   /** Render layer or map colour, by block; the base has none. */
   public Object getCategory(Object[] args) {
      return null;
   }

   public int getFlammability(Object[] args) {
      return 0;
   }

   /** getPriority(random): how many items drop (blocks with a render type answer that here instead). */
   public int getPriority(Object[] args) {
      return 1;
   }

   public int getDuration(Object[] args) {
      return 0;
   }

   public int getRange(Object[] args) {
      return 0;
   }

   public int getLevelLimit(Object[] args) {
      return 0;
   }

   public float getScale(Object[] args) {
      return 0.2F;
   }

   public PushReaction getPushReaction(Object[] args) {
      return null;
   }

   public Direction2 getMode(Object[] args) {
      return null;
   }

   // ---- boxes ----

   /** The block's bounds at pos. */
   public AxisAlignedBB getSelectionBox(Object[] args) {
      BlockPos pos = (BlockPos)args[1];
      return new AxisAlignedBB(pos.getX() + this.minX, pos.getY() + this.minY, pos.getZ() + this.minZ, pos.getX() + this.maxX, pos.getY() + this.maxY, pos.getZ() + this.maxZ);
   }

   /** getCollisionBox(world, pos, state): the box entities collide with; null for none. Aliases: createOutcome, createDelta, getTarget. */
   public AxisAlignedBB getCollisionBox(Object[] args) {
      return this.createOutcome(args);
   }

   public AxisAlignedBB createOutcome(Object[] args) {
      return this.createDelta(args);
   }

   public AxisAlignedBB createDelta(Object[] args) {
      return this.getTarget(args);
   }

   public AxisAlignedBB getTarget(Object[] args) {
      return this.getSelectionBox(args);
   }

   public void updateBounds(Object[] args) {
   }

   public void addCollisionBoxes(Object[] args) {
      AxisAlignedBB mask = (AxisAlignedBB)args[3];
      List boxes = (List)args[4];
      AxisAlignedBB box = this.getCollisionBox(new Object[]{args[0], args[1], args[2]});
      if (box != null && mask.intersects(box)) {
         boxes.add(box);
      }
   }

   public EntityState rayTrace(Object[] args) {
      return null;
   }

   // ---- world hooks ----

   /** canPlaceAt(world, pos[, side]): the block may be placed there (the position holds a replaceable block). Alias: isSatisfiedBy. */
   public boolean canPlaceAt(Object[] args) {
      return this.isSatisfiedBy(args);
   }

   public boolean isSatisfiedBy(Object[] args) {
      World world = (World)args[0];
      // Asks the block already at the position, which with the default isReplaceable is false; the
      // engine asks that block's material.
      return world.getBlockState(args[1]).lookup(new Object[0]).isReplaceable(new Object[]{world, args[1]});
   }

   public boolean canSurvive(Object[] args) {
      return this.canPlaceAt(args);
   }

   /** onBlockAdded(world, pos, state): called by the World when this block is set. Alias: updateOnTick. */
   public void onBlockAdded(Object[] args) {
      this.updateOnTick(args);
   }

   public void updateOnTick(Object[] args) {
   }

   /** onBlockRemoved(world, pos, state): called by the World when this block is replaced. */
   public void onBlockRemoved(Object[] args) {
   }

   /** neighborChanged(world, pos, state, fromBlock): a neighbouring block changed. Aliases: applyEffect, onNeighborChange. */
   public void neighborChanged(Object[] args) {
      this.applyEffect(args);
   }

   public void applyEffect(Object[] args) {
      this.onNeighborChange(args);
   }

   public void onNeighborChange(Object[] args) {
   }

   /** updateTick(world, pos, state, random): a scheduled tick. Aliases: tickEffect, tryAttack. */
   public void updateTick(Object[] args) {
      this.tickEffect(args);
   }

   public void tickEffect(Object[] args) {
      this.tryAttack(args);
   }

   public void tryAttack(Object[] args) {
   }

   /** randomTick(world, pos, state, random): the World's random tick; by default the scheduled tick. */
   public void randomTick(Object[] args) {
      this.updateTick(args);
   }

   public void randomDisplayTick(Object[] args) {
   }

   /** onEntityWalk(world, pos, state, entity): an entity walks on top of this block. Alias: dampenVelocity(world, pos, entity). */
   public void onEntityWalk(Object[] args) {
      this.dampenVelocity(new Object[]{args[0], args[1], args[3]});
   }

   public void dampenVelocity(Object[] args) {
   }

   /** onEntityCollision(world, pos, state, entity): an entity stands inside this block. Aliases: applyDamping, performTask. */
   public void onEntityCollision(Object[] args) {
      this.applyDamping(args);
   }

   public void applyDamping(Object[] args) {
      this.performTask(args);
   }

   public void performTask(Object[] args) {
   }

   /** onFallenUpon(world, pos, entity, distance): an entity lands on this block. Alias: applyKnockback. */
   public void onFallenUpon(Object[] args) {
      this.applyKnockback(args);
   }

   public void applyKnockback(Object[] args) {
      Entity entity = (Entity)args[2];
      entity.fall(new Object[]{args[3], 1.0F});
   }

   /** clampVelocity(world, entity): an entity landed; its downward motion stops. */
   public void clampVelocity(Object[] args) {
      Entity entity = (Entity)args[1];
      entity.motionY = 0.0;
   }

   /** tryPlace(world, pos, state, player, side, hitX, hitY, hitZ): a player uses the block. Aliases: onBlockActivated, updateAndMark. */
   public boolean tryPlace(Object[] args) {
      return this.onBlockActivated(args);
   }

   public boolean onBlockActivated(Object[] args) {
      return this.updateAndMark(args);
   }

   public boolean updateAndMark(Object[] args) {
      return false;
   }

   public boolean canConnectRedstone(Object[] args) {
      return false;
   }

   /** getPower(world, pos, state, side): the power this block gives; 0 unless the block provides power. */
   public int getPower(Object[] args) {
      return this.getRange(args);
   }

   /** onStart(world, pos, state[, id, param]): the block is broken or gets a block event; drops its block entity. */
   public void onStart(Object[] args) {
      if (this.hasEntity) {
         ((World)args[0]).setTileEntity(args[1], null);
      }
   }

   public boolean onInteract(Object[] args) {
      return false;
   }

   // ---- breaking ----

   /** getBreakSpeed(player, world, pos): the share of the block a player breaks per tick with the held tool's dig speed; 0 for unbreakable blocks. */
   public float getBreakSpeed(Object[] args) {
      if (this.hardness < 0.0F) {
         return 0.0F;
      }
      ItemStack2 tool = args[0] instanceof Player2 ? ((Player2)args[0]).getHeldItem() : null;
      float dig = tool == null ? 1.0F : tool.getItem(new Object[0]).getCost(new Object[]{tool, this});
      // No harvest check here. The engine divides by 100 instead of 30 when the player cannot
      // harvest the block.
      return this.hardness == 0.0F ? 1.0F : dig / this.hardness / 30.0F;
   }

   public void onMiningStart(Object[] args) {
   }

   public void onBreakStart(Object[] args) {
   }

   public void onBreakStop(Object[] args) {
   }

   /** onBreak(world, player, pos, state, blockEntity): harvests the block, dropping its items, more with the player's fortune. */
   public void onBreak(Object[] args) {
      ItemStack2 tool = args[1] instanceof Player2 ? ((Player2)args[1]).getHeldItem() : null;
      Integer fortune = tool == null ? null : tool.enchantments.get(Enchantment.FORTUNE.effectId);
      // No silk-touch drop, stat or exhaustion here, all of which the engine's harvest adds.
      this.dropItems(new Object[]{args[0], args[2], args[3], fortune == null ? 0 : fortune});
   }

   // ---- drops ----

   /** getItemDrop(state, random, fortune): the item dropped. Aliases: getResult, getSpawnType, getOutcome. */
   public ActionBase getItemDrop(Object[] args) {
      return this.getResult(args);
   }

   public ActionBase getResult(Object[] args) {
      return this.getSpawnType(args);
   }

   public ActionBase getSpawnType(Object[] args) {
      return this.getOutcome(args);
   }

   public ActionBase getOutcome(Object[] args) {
      return ActionBase.of(new Object[]{this});
   }

   public ActionBase getPickedItem(Object[] args) {
      return ActionBase.of(new Object[]{this});
   }

   public ActionBase getDefaultSpawn(Object[] args) {
      return this.getPickedItem(args);
   }

   /** rollCount(random): how many items drop; alias getPriority, save for blocks with a block entity, whose getPriority is their render type: one. */
   public int rollCount(Object[] args) {
      return this instanceof SharedBufferBehavior ? 1 : this.getPriority(args);
   }

   /** rollCountAt(fortune, random): the count with the fortune bonus; alias generateItems. */
   public int rollCountAt(Object[] args) {
      return this.generateItems(args);
   }

   public int getBonusCount(Object[] args) {
      return 0;
   }

   /** getExpDrop(world, pos, fortune): experience dropped on breaking. */
   public int getExpDrop(Object[] args) {
      return 0;
   }

   /** dropItems(world, pos, state, fortune): drops with chance 1. Aliases: dropAsItem, onTick. */
   public void dropItems(Object[] args) {
      this.onHarvest(new Object[]{args[0], args[1], args[2], 1.0F, args[3]});
   }

   public void dropAsItem(Object[] args) {
      this.dropItems(args);
   }

   public void onTick(Object[] args) {
      this.dropItems(args);
   }

   /** onHarvest(world, pos, state, chance, fortune): rolls the drops and spawns them. Alias: applyAndNotify. */
   public void onHarvest(Object[] args) {
      this.applyAndNotify(args);
   }

   public void applyAndNotify(Object[] args) {
      World world = (World)args[0];
      if (world.isRemote) {
         return;
      }
      float chance = ((Number)args[3]).floatValue();
      int fortune = ((Number)args[4]).intValue();
      int count = this.rollCountAt(new Object[]{fortune, world.rand});
      for (int i = 0; i < count; i++) {
         if (world.rand.nextFloat() <= chance) {
            ActionBase item = this.getItemDrop(new Object[]{args[2], world.rand, fortune});
            if (item != null) {
               // Damage is always 0; the engine takes the block's damageDropped(state).
               this.dropStack(new Object[]{world, args[1], new ItemStack2(item, 1, 0)});
            }
         }
      }
   }

   /** dropStack(world, pos, stack): the World receives the stack as a dropped item. */
   public static void dropStack(Object[] args) {
      World world = (World)args[0];
      world.dropItem(args[1], args[2]);
   }

   protected void placeItem(Object[] args) {
      dropStack(args);
   }

   /** dropExperience(world, pos, amount): the World receives the experience. Alias: applyEffectAt. */
   protected void dropExperience(Object[] args) {
      ((World)args[0]).dropExperience(args[1], args[2]);
   }

   protected void applyEffectAt(Object[] args) {
      this.dropExperience(args);
   }

   protected ItemStack2 createFallbackResult(Object[] args) {
      return new ItemStack2(ActionBase.of(new Object[]{this}), 1, 0);
   }

   protected ItemStack2 createDrop(Object[] args) {
      return this.createFallbackResult(args);
   }

   public boolean isHarvestable(Object[] args) {
      return this.isFullCube(new Object[0]) && !this.hasEntity;
   }


   /** matchesState(block): a plant may stand on the block (grass, dirt or farmland). */
   protected boolean matchesState(Object[] args) {
      return args[0] == Blocks2.GRASS || args[0] == Blocks2.DIRT || args[0] == Blocks2.FARMLAND;
   }

   // ---- block entities ----

   /** createEntity(world, meta): the block entity of a block that has one. Alias: createItem. */
   public BaseEntity createEntity(Object[] args) {
      return null;
   }

   public BaseEntity createItem(Object[] args) {
      return this.createEntity(args);
   }


   // ---- misc hooks overridden by blocks ----

   protected boolean isInterruptible(Object[] args) {
      return true;
   }

   protected boolean isActive(Object[] args) {
      return false;
   }

   public boolean canContinue(Object[] args) {
      return true;
   }

   public boolean canStart(Object[] args) {
      return true;
   }

   public boolean canAct(Object[] args) {
      return true;
   }

   public boolean shouldRun(Object[] args) {
      return false;
   }

   public boolean canUseItem(Object[] args) {
      return true;
   }

   public boolean allowsSwim(Object[] args) {
      return false;
   }

   public int generateItems(Object[] args) {
      return this.rollCount(new Object[]{args[1]});
   }

   public ActionBase pickTarget(Object[] args) {
      return null;
   }

   public void updateTask(Object[] args) {
   }

   public void tickMovement(Object[] args) {
   }

   public void onFinish(Object[] args) {
   }

   public void onUpdate(Object[] args) {
   }

   public AxisAlignedBB notifyNeighbor(Object[] args) {
      return null;
   }

   @Override
   public String toString() {
      // The engine prints Block{name}; here it is the bare name or the class name.
      return this.name != null ? this.name : this.getClass().getSimpleName();
   }

   // MovementPacketSender makes sure the block table is loaded; ServiceBridge asks whether a state is valid.
   public static boolean loaded;

   public static void ensureLoaded() {
      loaded = true;
   }

   public boolean isValid(Object[] args) {
      return true;
   }

   // ---- BlockEntry's name for getId, and the state ids RegistryEntry sends (given in order of first use) ----
   public static final IdRegistry idRegistry = new IdRegistry();

   public static int toId(Object... args) {
      return getId(args);
   }

   // ---- the block's sounds and the hooks item placement calls ----
   /** A block's step/place sound: its name, volume and pitch. */
   public static class SoundType {
      public static final SoundType STONE = new SoundType("stone", 1.0F, 1.0F);
      public final String name;
      public final float volume;
      public final float pitch;

      public SoundType(String name, float volume, float pitch) {
         this.name = name;
         this.volume = volume;
         this.pitch = pitch;
      }

      public String getSound(Object... args) {
         return "step." + this.name;
      }

      public String getSoundName(Object... args) {
         return this.getSound();
      }

      public String getPlaceSound(Object... args) {
         // Gives the step sound; the engine's place sound is the dig sound.
         return this.getSound();
      }

      public String getBreakSound(Object... args) {
         return "dig." + this.name;
      }

      public float getVolume(Object... args) {
         return this.volume;
      }

      public float getPitch(Object... args) {
         return this.pitch;
      }
   }

   public SoundType soundType = SoundType.STONE;
   public SoundType sound = this.soundType;
   public SoundType soundGroup = this.soundType;

   /** onPlaced(world, pos, state, player, stack): after an item placed the block. Alias: onPlacedBy. */
   public void onPlaced(Object[] args) {
   }

   public void onPlacedBy(Object[] args) {
      this.onPlaced(args);
   }

   /** rotate(world, pos): whether the block at pos gives way (the name a bed item calls isReplaceable by). */
   public boolean rotate(Object[] args) {
      return this.isReplaceable(args);
   }

   // ---- EntityActions' name for idOf, its removal hook, and the token string it reads and sets ----
   private static String tag;

   public static String getTag() {
      return tag;
   }

   public static void setTag(String value) {
      tag = value;
   }

   public static int getStateId(Object[] args) {
      return idOf(args);
   }

   /** onRemoved(world, pos, state, flags): called before a player's break replaces this block; nothing by default. */
   public void onRemoved(Object[] args) {
   }

   // ---- what the particles and the chunk renderer read from a block ----
   /** How far below the top of its cell the block's surface lies (liquids). */
   public float offset;

   public float getOffset(Object[] args) { return this.offset; }

   /** getIdFor(state): the state's id, as idOf. */
   public int getIdFor(Object[] args) { return idOf(args); }

   /** getSource(id): the state with that id (block id, meta in bits 12 and up), as idOf packs it; null for an unknown block. */
   public static DataSource2 getSource(Object[] args) {
      int id = ((Number) args[0]).intValue();
      BlockState block = fromId(id & 0xFFF);
      // Meta is id >> 12 with no mask, so higher bits pass through. The engine masks it to 0..15,
      // and there an unknown block gives air, not null.
      return block == null ? null : block.getStateFromMeta(new Object[]{id >> 12});
   }

   /** The block's render type, given here by its material; the moving-block renderer skips PRESET_01. */
   public Modifier getRenderType(Object[] args) { return this.getModifier(args); }
}
