/*
 * Tests of world generation, checked by scanning the generated blocks and loaded entities around
 * the origin. Most of them count matching blocks with the count helper, over column ranges whose
 * width is a multiple of 16. A test either starts a full game, whose overworld and end are made at
 * start-up, or builds a World with a fixed seed, sometimes gives it a provider built around one
 * biome, and calls generateAround or generateTerrain. Single features are run directly on
 * hand-built stone or grass so their output can be compared with values recomputed from the same
 * seed.
 */
package mapped;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;
import org.junit.jupiter.api.Test;

/** Chunk generation: terrain, the biome's surface and its decorator's features. */
class WorldGenerationTest {
   private static int count(World world, BlockState block, int from, int to) {
      return count(world, block, null, from, to);
   }

   /** Blocks of that kind in the columns from..to, under the given block where one is given. */
   private static int count(World world, BlockState block, BlockState under, int from, int to) {
      // Counts over columns from to to, with the upper end excluded, and heights 0 to 119. The
      // range -16 to 32 is 48 columns a side, which is three chunks around chunk 0.
      int n = 0;
      for (int x = from; x < to; x++) {
         for (int z = from; z < to; z++) {
            for (int y = 0; y < 120; y++) {
               // When under is given, the block directly above (y + 1) must be under: for example,
               // SAND with MELT above it counts for the sand-under-water check.
               if (world.getBlockState(new BlockPos(x, y, z)).lookup(new Object[0]) == block && (under == null || world.getBlockState(new BlockPos(x, y + 1, z)).lookup(new Object[0]) == under)) {
                  n++;
               }
            }
         }
      }
      return n;
   }

   @Test
   void theStartGeneratesEachOverworldBiomeAroundTheSpawnAndTheEndsCentre() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      java.util.Set<Class<?>> biomes = new java.util.HashSet<>();
      for (int cx = -1; cx <= 1; cx++) {
         for (int cz = -1; cz <= 1; cz++) {
            // The nine chunk corners (cx*16, cz*16) for cx and cz in -1..1 must each yield a
            // different biome class, nine in all.
            biomes.add(game.world.biomes.getMaterial(new Object[]{new BlockPos(cx * 16, 64, cz * 16)}).getClass());
         }
      }
      assertEquals(9, biomes.size());
      assertInstanceOf(MushroomDecorator.class, game.world.biomes.getMaterial(new Object[]{new BlockPos(20, 64, 5)}));
      // terrainHeight returns the y of the top solid block, and at (20, 5) in the mushroom biome
      // that block must be sand.
      assertEquals(Blocks2.SAND, game.world.getBlockState(new BlockPos(20, game.world.terrainHeight(20, 5), 5)).lookup(new Object[0]));
      assertEquals(1, game.end.getLoadedEntities().stream().filter(e -> e instanceof SpawnEntity).count());
      assertTrue(count(game.end, Blocks2.OBSIDIAN, -16, 32) > 0);
      // At least one crystal must stand directly on obsidian, checked through the block below the
      // entity's position.
      assertTrue(game.end.getLoadedEntities().stream().anyMatch(e -> e instanceof EnderCrystal && game.end.getBlockState(new BlockPos(e).down()).lookup(new Object[0]) == Blocks2.OBSIDIAN));
   }

   @Test
   void theStartsChunksHoldDisksTheBiomesTreesABigMushroomAStructureAndCreaturesOfTheSpawnLists() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      assertTrue(count(game.world, Blocks2.SAND, Blocks2.MELT, -16, 32) > 0);
      assertTrue(count(game.world, Blocks2.GRASS, Blocks2.GRASS, -16, 32) > 0);
      assertTrue(count(game.world, Blocks2.LOG, -16, 32) > 0);
      assertTrue(count(game.world, Blocks2.LEAVES, -16, 32) > 20);
      assertTrue(count(game.world, Blocks2.RED_MUSHROOM_BLOCK, -16, 32) + count(game.world, Blocks2.BROWN_MUSHROOM_BLOCK, -16, 32) > 10);
      // An exact count: the structure places exactly 98 stone bricks in the three-by-three chunk
      // area.
      assertEquals(98, count(game.world, Blocks2.STONEBRICK, -16, 32));
      assertTrue(game.world.getLoadedEntities().stream().anyMatch(e -> e instanceof TargetB || e instanceof TargetE));
   }

   @Test
   void decoratorGrowsTheBiomesTreesIntoTheGeneratedChunks() {
      World world = new World(5L);
      ContainerBase biome = new BarrenDecorator(1);
      biome.config.minAltitude = 6;
      world.biomes = new FillMaterialProvider(biome, 0.5F);
      // A radius of 1 around the origin generates the chunks that the -16 to 32 scan covers.
      world.generateAround(new BlockPos(0, 0, 0), 1);
      assertTrue(count(world, Blocks2.LEAVES, -16, 32) > 20);
      assertTrue(count(world, Blocks2.LOG, -16, 32) >= 3);
      assertTrue(count(world, Blocks2.LOG2, -16, 32) > 0);

      // a crown of the rolled leaf radius, wider than the 17 leaves a radius of one leaves room for
      World bare = new World(6L);
      BlockPos pos = new BlockPos(0, 64, 0);
      bare.setBlockState(pos.down(), Blocks2.GRASS.getDefaultState());
      assertTrue(new RandomHeightTreeFeature().generate(bare, new Random(1L), pos));
      // From -5 to 6 is an 11 by 11 column area around the trunk at the origin.
      assertTrue(count(bare, Blocks2.LEAVES, -5, 6) > 17);
   }

   @Test
   void surfaceIsTopBlockOverThreeFillersAndBareStoneUnderWater() {
      World world = new World(11L);
      world.generateTerrain(0, 0);
      boolean dry = false;
      boolean wet = false;
      for (int x = 0; x < 16; x++) {
         int h = world.terrainHeight(x, 3);
         BlockState top = world.getBlockState(new BlockPos(x, h, 3)).lookup(new Object[0]);
         // Only dry columns with open air above and underwater columns are checked; a column at
         // sea level with a block above falls through both branches.
         if (h >= World.SEA_LEVEL && world.isAir(new BlockPos(x, h + 1, 3))) {
            dry = true;
            assertEquals(Blocks2.GRASS, top);
            // The top is at h and the fillers at h-1 to h-3, so dirt must still be at h-3 and
            // stone must begin at h-4.
            assertEquals(Blocks2.DIRT, world.getBlockState(new BlockPos(x, h - 3, 3)).lookup(new Object[0]));
            assertEquals(Blocks2.STONE, world.getBlockState(new BlockPos(x, h - 4, 3)).lookup(new Object[0]));
         } else if (h < World.SEA_LEVEL) {
            wet = true;
            assertEquals(Blocks2.STONE, top);
            assertEquals(Blocks2.MELT, world.getBlockState(new BlockPos(x, World.SEA_LEVEL, 3)).lookup(new Object[0]));
         }
      }
      assertTrue(dry || wet);
      // Bedrock sits at y 0 in the generated chunk.
      assertEquals(Blocks2.BEDROCK, world.getBlockState(new BlockPos(4, 0, 4)).lookup(new Object[0]));
   }

   @Test
   void endLikeBiomeRaisesObsidianPillarsWithACrystalAndSpawnsOneEntityAtTheOrigin() {
      World world = new World(3L);
      world.biomes = new FillMaterialProvider(new SkyDecorator(9), 0.5F);
      // A radius of 2 generates chunks -2 to 2, which the scan from -32 to 64 covers.
      world.generateAround(new BlockPos(0, 0, 0), 2);
      int obsidian = count(world, Blocks2.OBSIDIAN, -32, 64);
      int crystals = 0;
      int spawned = 0;
      for (Entity e : world.getLoadedEntities()) {
         crystals += e instanceof EnderCrystal ? 1 : 0;
         spawned += e instanceof SpawnEntity ? 1 : 0;
      }
      assertTrue(obsidian > 0);
      assertTrue(crystals > 0);
      assertEquals(1, spawned);
   }

   @Test
   void diskNeedsWaterAtItsCentreAndTurnsTheStoneAroundItIntoItsBlock() {
      World world = new World(1L);
      for (int x = -8; x <= 8; x++) {
         for (int z = -8; z <= 8; z++) {
            for (int y = 60; y <= 64; y++) {
               world.setBlockState(new BlockPos(x, y, z), Blocks2.STONE.getDefaultState(), 2);
            }
         }
      }
      BlockPos pos = new BlockPos(0, 63, 0);
      // The slab of stone from y 60 to 64 has no water at the centre, so the disk refuses to
      // generate.
      assertFalse(new DiskFeature(Blocks2.GRAVEL, 6).generate(new Object[]{world, new Random(2), pos}));
      world.setBlockState(pos, Blocks2.MELT.getDefaultState(), 2);
      assertTrue(new DiskFeature(Blocks2.GRAVEL, 6).generate(new Object[]{world, new Random(2), pos}));
      // The same seed repeats the disk's radius roll, nextInt(4) + 2, which falls between 2 and 5,
      // so (size, 61, 0) is on the edge and turns to gravel while (size, 61, 1) lies just outside
      // and stays stone.
      int size = new Random(2).nextInt(4) + 2;
      assertEquals(Blocks2.GRAVEL, world.getBlockState(new BlockPos(size, 61, 0)).lookup(new Object[0]));
      assertEquals(Blocks2.STONE, world.getBlockState(new BlockPos(size, 61, 1)).lookup(new Object[0]));
      assertEquals(Blocks2.MELT, world.getBlockState(pos).lookup(new Object[0]));
   }

   @Test
   void seededTickerVisitsEveryCellOfItsRangeWithSeedDerivedRandoms() {
      World world = new World(9L);
      long[] first = new long[1];
      int[] cells = new int[1];
      SeededTicker ticker = new SeededTicker() {
         @Override
         protected void applyToCell(Object[] args) {
            // Only the first cell's random is sampled, so a second pass can be compared against
            // it.
            if (cells[0]++ == 0) {
               first[0] = this.random.nextLong();
            }
         }
      };
      ticker.processArea(new Object[]{null, world, 0, 0, null});
      // Chunk 0,0 covers 17 by 17 cells, 289 visits in all.
      assertEquals(17 * 17, cells[0]);
      long again = first[0];
      cells[0] = 0;
      ticker.processArea(new Object[]{null, world, 0, 0, null});
      // Each processArea call re-seeds from the world seed, so the first cell gets the same random
      // value again.
      assertEquals(again, first[0]);
   }
}
