// Stand-in for the game engine's block list: the blocks the code names, registered with ids.
package mapped;

public class Blocks2 {
   // Blocks the world's code names; each is registered with an id and a name.
   public static final BlockState AIR = BlockState.register(0, "air", new NoOpBehavior());
   /** The state unsupported plants turn into: air. */
   public static final BlockState DEFAULT_STATE = AIR;
   public static final BlockState STONE = BlockState.register(1, "stone", new BlockState(Modifier.PRESET_05).setHardness(new Object[]{1.5F}));
   public static final BlockState GRASS = BlockState.register(2, "grass", new BlockState(Modifier.PRESET_22));
   public static final BlockState GRASS_BLOCK = GRASS;
   public static final BlockState DIRT = BlockState.register(3, "dirt", new BlockState(Modifier.PRESET_22));
   public static final BlockState BEDROCK = BlockState.register(7, "bedrock", new StaticTask());
   public static final BlockState FILL = BlockState.register(8, "flowing_water", new BlockState(Modifier.PRESET_08));
   public static final BlockState MELT = BlockState.register(9, "water", new BlockState(Modifier.PRESET_08));
   public static final BlockState SAND = BlockState.register(12, "sand", new BlockState(Modifier.PRESET_24));
   public static final BlockState GRAVEL = BlockState.register(13, "gravel", new BlockState(Modifier.PRESET_24));
   public static final BlockState FIRST = BlockState.register(14, "first_ore", new RandomRollTask());
   public static final BlockState SECOND = BlockState.register(15, "second_ore", new RandomRollTask());
   public static final BlockState THIRD = BlockState.register(16, "third_ore", new RandomRollTask());
   public static final BlockState LOG = BlockState.register(17, "log", new BlockState(Modifier.PRESET_02));
   public static final BlockState LEAVES = BlockState.register(18, "leaves", new LeavesBlock());
   public static final BlockState FOURTH = BlockState.register(21, "fourth_ore", new RandomRollTask());
   public static final BlockState SAPLING = BlockState.register(6, "sapling", new BlockState(Modifier.PRESET_11));
   public static final BlockState WEB = BlockState.register(30, "web", new GuardianTask());
   public static final BlockState TALL_GRASS = BlockState.register(31, "tallgrass", new BlockState(Modifier.PRESET_11));
   public static final BlockState WOOL = BlockState.register(35, "wool", new BlockState(Modifier.PRESET_36));
   public static final BlockState FIRE = BlockState.register(51, "fire", new BlockState(Modifier.PRESET_01));
   public static final BlockState OBSIDIAN = BlockState.register(49, "obsidian", new BlockState(Modifier.PRESET_05));
   public static final BlockState REDSTONE_WIRE = BlockState.register(55, "redstone_wire", new BlockState(Modifier.PRESET_15));
   public static final BlockState FIFTH = BlockState.register(56, "fifth_ore", new RandomRollTask());
   public static final BlockState FARMLAND = BlockState.register(60, "farmland", new BlockState(Modifier.PRESET_22));
   public static final TimedItemBehavior TIMED_ITEM = BlockState.register(63, "sign", SignBlock.with(new Object[]{RotationProperties.ROTATION}));
   public static final BlockState WOOD_DOOR = BlockState.register(64, "wooden_door", new BlockState(Modifier.PRESET_02));
   public static final BlockState IRON_DOOR = BlockState.register(71, "iron_door", new BlockState(Modifier.PRESET_14));
   public static final BlockState REDSTONE_TORCH = BlockState.register(76, "redstone_torch", new BlockState(Modifier.PRESET_15));
   public static final BlockState CLAY = BlockState.register(82, "clay", new BlockState(Modifier.PRESET_30));
   public static final BlockState VINE = BlockState.register(106, "vine", new BlockState(Modifier.PRESET_11));
   public static final BlockState FENCE_GATE = BlockState.register(107, "fence_gate", new BlockState(Modifier.PRESET_02));
   public static final BlockState ACTIVE = BlockState.register(123, "redstone_lamp", new OwnerCheckTask(false));
   public static final BlockState INACTIVE = BlockState.register(124, "lit_redstone_lamp", new OwnerCheckTask(true));
   public static final BlockState LOG2 = BlockState.register(162, "log2", new BlockState(Modifier.PRESET_02));
   public static final BlockState STONEBRICK = BlockState.register(98, "stonebrick", new BlockState(Modifier.PRESET_05));
   public static final BlockState BROWN_MUSHROOM_BLOCK = BlockState.register(99, "brown_mushroom_block", new BlockState(Modifier.PRESET_02));
   public static final BlockState RED_MUSHROOM_BLOCK = BlockState.register(100, "red_mushroom_block", new BlockState(Modifier.PRESET_02));
   /** Surface blocks some biomes use; the end-like biome's top block is the block ChunkPopulator's pillars stand on (LOG). */
   public static final BlockState skyBlock = LOG;
   public static final BlockState mushroomBlock = SAND;
   public static final BlockState lakeBlock = GRASS;
   public static final BlockState tabIconA = SAND;
   public static final BlockState tabIconB = STONE;
   /** The soils a dead-bush-like plant stands on. */
   public static final BlockState TARGET_BLOCK_1 = SAND;
   public static final BlockState TARGET_BLOCK_2 = BlockState.register(172, "hardened_clay", new BlockState(Modifier.PRESET_05));
   public static final BlockState TARGET_BLOCK_3 = BlockState.register(159, "stained_hardened_clay", new BlockState(Modifier.PRESET_05));
   public static final BlockState TARGET_BLOCK_4 = DIRT;
   public static final BlockState MOVING_PISTON = BlockState.register(36, "piston_extension", new BlockState(Modifier.PRESET_05));
   public static final BlockState PISTON_HEAD = BlockState.register(34, "piston_head", new BlockProperties());
   // blocks the renderers draw: the piston head and sticky base, the fuse block, the mushroom a layer shows
   public static final BlockState HEAD_BLOCK = PISTON_HEAD;
   public static final BlockState STICKY_BLOCK = BlockState.register(29, "sticky_piston", new BlockState(Modifier.PRESET_05));
   public static final BlockState fuseBlock = BlockState.register(46, "tnt", new BlockState(Modifier.PRESET_16));
   public static final BlockState FLASH_BLOCK = fuseBlock;
   public static final BlockState SOURCE = BlockState.register(40, "red_mushroom", new BlockState(Modifier.PRESET_11));
   public static final BlockState ACTIVE_BLOCK = BlockState.register(144, "skull", new BlockState(Modifier.PRESET_05));
   public static final BlockState FIRST_ELIGIBLE = BlockState.register(88, "soul_sand", new KnockbackBehavior());
   public static final BlockState SECOND_ELIGIBLE = BlockState.register(145, "anvil", new BlockState(Modifier.PRESET_05));
   /** What a PairList answers past its end: air. */
   public static final StateBuilder fallback = AIR.getPossibleStates();
   public static final BlockState PLANT = BlockState.register(32, "deadbush", new BlockState(Modifier.PRESET_11));
   /** What a dead-bush-like plant drops to a harvest tool: itself. */
   public static final BlockState PLACEABLE_BLOCK = PLANT;

   // ---- the blocks item code names ----
   // Blocks a tool tier decides (an item's harvest rules compare them by identity).
   public static final BlockState BLOCK_A = BlockState.register(1000, "tier3_block", new BlockState(Modifier.PRESET_05));
   public static final BlockState BLOCK_B = BlockState.register(1001, "tier2_block_b", new BlockState(Modifier.PRESET_05));
   public static final BlockState BLOCK_C = BlockState.register(1002, "tier2_block_c", new BlockState(Modifier.PRESET_05));
   public static final BlockState BLOCK_D = BlockState.register(1003, "tier2_block_d", new BlockState(Modifier.PRESET_05));
   public static final BlockState BLOCK_E = BlockState.register(1004, "tier2_block_e", new BlockState(Modifier.PRESET_05));
   public static final BlockState BLOCK_F = BlockState.register(1005, "tier2_block_f", new BlockState(Modifier.PRESET_05));
   public static final BlockState BLOCK_G = BlockState.register(1006, "tier2_block_g", new BlockState(Modifier.PRESET_05));
   public static final BlockState BLOCK_H = BlockState.register(1007, "tier1_block_h", new BlockState(Modifier.PRESET_05));
   public static final BlockState BLOCK_I = BlockState.register(1008, "tier1_block_i", new BlockState(Modifier.PRESET_05));
   public static final BlockState BLOCK_J = BlockState.register(1009, "tier1_block_j", new BlockState(Modifier.PRESET_05));
   public static final BlockState BLOCK_K = BlockState.register(1010, "tier1_block_k", new BlockState(Modifier.PRESET_05));
   public static final BlockState BLOCK_L = BlockState.register(1011, "tier2_block_l", new BlockState(Modifier.PRESET_05));
   public static final BlockState BLOCK_M = BlockState.register(1012, "tier2_block_m", new BlockState(Modifier.PRESET_05));
   /** Layered block (layers 1..8) and its full block. */
   public static final BlockState BLOCK_N = BlockState.register(1013, "snow_layer", new PlaceableBlock(Modifier.PRESET_30, LayeredBlock.ATTRIBUTE_A));
   public static final BlockState BLOCK_O = BlockState.register(1014, "snow", new BlockState(Modifier.PRESET_30));
   public static final PlaceableBlock BLOCK_P = BlockState.register(1015, "placeable", new PlaceableBlock(Modifier.PRESET_11));
   public static final BlockState TRIPWIRE = BlockState.register(1016, "tripwire", new BlockState(Modifier.PRESET_11));
   /** A block that wears down in steps (anvil-like). */
   public static final BlockState TARGET = BlockState.register(1017, "anvil", new PlaceableBlock(Modifier.PRESET_14, DataKeys.DAMAGE) {
      /** Use (world, pos, state, player, ...): the repair menu opens for the player. */
      @Override
      public boolean tryPlace(Object[] args) {
         ((Player2)args[3]).openScreen(new ConsumptionEffect((World)args[0], (BlockPos)args[1]));
         return true;
      }
   });
   /** A block that grows in layers (0..8) an item adds one at a time. */
   public static final BlockState LAYERS = BlockState.register(1019, "layers", new PlaceableBlock(Modifier.PRESET_30, Farmland.MOISTURE));
   public static final AbstractInventoryBehavior DISPENSER = BlockState.register(23, "dispenser", new AbstractInventoryBehavior());
   public static final BlockState DOOR = BlockState.register(1018, "door", new BlockDoor(Modifier.PRESET_02));
   public static final Block RAIL = BlockState.register(66, "rail", new Block(Modifier.PRESET_15));
   public static final BlockState FENCE = BlockState.register(85, "fence", new BlockFence(Modifier.PRESET_02));
   public static final BlockState ENCHANTING_TABLE = BlockState.register(116, "enchanting_table", new BlockState(Modifier.PRESET_05) {
      /** Use (world, pos, state, player, ...): the enchanting menu opens for the player. */
      @Override
      public boolean tryPlace(Object[] args) {
         ((Player2)args[3]).openScreen(new EffectFactory2(((World)args[0]).rand));
         return true;
      }
   });
   // The project's own block classes, registered under their class names in snake case.
   public static final BushSpawnTask BUSH_SPAWN_TASK = BlockState.register(2000, "bush_spawn_task", new BushSpawnTask());
   public static final CarpetBlock CARPET_BLOCK = BlockState.register(2001, "carpet_block", new CarpetBlock(Modifier.PRESET_36));
   public static final ChasingTask CHASING_TASK = BlockState.register(2002, "chasing_task", new ChasingTask());
   public static final ConditionalEffectTask CONDITIONAL_EFFECT_TASK = BlockState.register(2003, "conditional_effect_task", new ConditionalEffectTask());
   public static final CreeperFuseTask CREEPER_FUSE_TASK = BlockState.register(2004, "creeper_fuse_task", new CreeperFuseTask());
   public static final DoorBlock DOOR_BLOCK = BlockState.register(2005, "door_block", new DoorBlock());
   public static final FenceBlock FENCE_BLOCK = BlockState.register(2006, "fence_block", new FenceBlock());
   public static final FixedCountBehavior FIXED_COUNT_BEHAVIOR = BlockState.register(2007, "fixed_count_behavior", new FixedCountBehavior());
   public static final FixedPriorityTask FIXED_PRIORITY_TASK = BlockState.register(2008, "fixed_priority_task", new FixedPriorityTask(Modifier.PRESET_05, Material.DENSE));
   public static final FlagTask FLAG_TASK = BlockState.register(2009, "flag_task", new FlagTask());
   public static final FlowerSpawnTask FLOWER_SPAWN_TASK = BlockState.register(2010, "flower_spawn_task", new FlowerSpawnTask());
   public static final GuardedSlotBehavior GUARDED_SLOT_BEHAVIOR = BlockState.register(2011, "guarded_slot_behavior", new GuardedSlotBehavior());
   public static final IdleTask IDLE_TASK = BlockState.register(2012, "idle_task", new IdleTask(Modifier.PRESET_05, false));
   public static final InventoryBehavior INVENTORY_BEHAVIOR = BlockState.register(2013, "inventory_behavior", new InventoryBehavior());
   public static final MinRollTask MIN_ROLL_TASK = BlockState.register(2014, "min_roll_task", new MinRollTask());
   public static final OreBlock ORE_BLOCK = BlockState.register(2015, "ore_block", new OreBlock());
   public static final PlantSpawnTask PLANT_SPAWN_TASK = BlockState.register(2016, "plant_spawn_task", new PlantSpawnTask());
   public static final RandomCountTask RANDOM_COUNT_TASK = BlockState.register(2017, "random_count_task", new RandomCountTask(Modifier.PRESET_05));
   public static final RandomRangeSpawner RANDOM_RANGE_SPAWNER = BlockState.register(2018, "random_range_spawner", new RandomRangeSpawner(Modifier.PRESET_05));
   public static final RollingSpawnTask ROLLING_SPAWN_TASK = BlockState.register(2019, "rolling_spawn_task", new RollingSpawnTask());
   public static final SpawnEggTask SPAWN_EGG_TASK = BlockState.register(2020, "spawn_egg_task", new SpawnEggTask());
   public static final SpiderSpawnTask SPIDER_SPAWN_TASK = BlockState.register(2021, "spider_spawn_task", new SpiderSpawnTask());
   public static final TreeSpawnTask TREE_SPAWN_TASK = BlockState.register(2022, "tree_spawn_task", new TreeSpawnTask());
   public static final WanderingTask WANDERING_TASK = BlockState.register(2023, "wandering_task", new WanderingTask());
   public static final ZeroRollTask ZERO_ROLL_TASK = BlockState.register(2024, "zero_roll_task", new ZeroRollTask());
   // Item groups' icon blocks.
   public static final BlockState BLOCK_12546 = STONE;
   public static final BlockState BLOCK_12564 = WOOL;
   public static final BlockState ICON_12573 = REDSTONE_WIRE;
   public static final BlockState RESOURCE_12704 = SAPLING;

   // The block state a cart shows inside; the stand-in registers no block of its own for them.
   public static final StateRef CREATURE_SOURCE = new StateRef(AIR);
   public static final StateRef PROJECTILE_SOURCE = new StateRef(AIR);

   public static class StateRef {
      private final BlockState block;

      public StateRef(BlockState block) {
         this.block = block;
      }

      public DataSource2 get(Object... args) {
         return this.block.getDefaultState();
      }
   }
}
