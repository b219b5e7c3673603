/*
 * Checks what gets drawn: the render pass culls entities against the camera frustum, and a running
 * game builds the chunks around the player with per-layer indices. It also covers biome colours
 * read by a chunk compile, the frustum built from GlState's matrices, and the walk over cells
 * along the view ray. Some tests change static state (GlState matrices, Constants.maxDistance) and
 * reset it, so other tests see the defaults.
 */
package mapped;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.lwjgl.util.vector.Matrix4f;

class RenderCullingTest {
   private static LivingEntity2 at(World world, double x, double y, double z) {
      LivingEntity2 entity = new LivingEntity2(world);
      entity.setPosition(x, y, z);
      world.addEntity(entity);
      return entity;
   }

   /** The render pass takes its frustum from the camera matrices and skips entities behind the player or past the far plane. */
   @Test
   void renderPassCullsEntitiesOutsideTheView() {
      World world = new World(9L);
      LivingEntity2 viewer = new LivingEntity2(world);
      viewer.setPosition(0.0, 64.0, 0.0);
      world.addEntity(viewer);
      // At yaw 0 the viewer looks toward +z. The entity 8 blocks ahead on z is in view, the one at
      // z -8 is behind, and the one at z 400 lies past the far plane.
      LivingEntity2 ahead = at(world, 1.0, 64.0, 8.0);
      LivingEntity2 behind = at(world, 0.0, 64.0, -8.0);
      LivingEntity2 farAway = at(world, 0.0, 64.0, 400.0);

      Tessellator renderManager = new Tessellator();
      renderManager.renderWorld(world, viewer, 1.0F);
      assertTrue(renderManager.lastRendered.contains(ahead));
      assertFalse(renderManager.lastRendered.contains(behind));
      assertFalse(renderManager.lastRendered.contains(farAway));

      // Turned round (yaw 180 looks toward -z), the player sees the other one.
      viewer.yaw = viewer.prevYaw = 180.0F;
      renderManager.renderWorld(world, viewer, 1.0F);
      assertTrue(renderManager.lastRendered.contains(behind));
      assertFalse(renderManager.lastRendered.contains(ahead));
   }

   /** With identity matrices the frustum is the clip cube from -1 to 1; the box's origin shifts what is tested. */
   @Test
   void renderPassDrawsTheChunksAroundThePlayerByLayer() {
      Minecraft game = new Minecraft(Main.buildConfig(new String[0]), new java.io.PrintStream(new java.io.ByteArrayOutputStream()));
      game.init();
      game.runTick();
      game.runTick();
      Tessellator renderer = game.renderManager;
      // 27 chunks form a 3 by 3 by 3 block around the player, and the render list holds the same
      // number of entries.
      assertEquals(27, renderer.worldRenderer.chunks.size());
      assertEquals(27, renderer.renderList.entries.size(), "a new origin empties the list");
      BlockPos ground = new BlockPos(game.player).down(new Object[0]);
      // The chunk under the player is found by rounding each ground coordinate down to a multiple
      // of 16 with >> 4 << 4. For example, x -3 gives -1 after >> 4 and -16 after << 4.
      DirectionSlots chunk = (DirectionSlots) renderer.worldRenderer.chunks.stream().filter(c -> ((EffectParticle) c).getPosition(new Object[0])
         .equals(new BlockPos(ground.getX() >> 4 << 4, ground.getY() >> 4 << 4, ground.getZ() >> 4 << 4))).findFirst().get();
      // The ACTIVE layer of that chunk has an entry (a positive index), while PASSIVE returns -1.
      int solid = chunk.getIndexFor(new Object[]{Direction2.ACTIVE, chunk.compiled});
      assertTrue(solid > 0);
      assertEquals(-1, chunk.getIndexFor(new Object[]{Direction2.PASSIVE, chunk.compiled}));
   }

   /** The chunk compile asks the biome colour helper for a grass block's colour: its biome's grass colour there. */
   @Test
   void aGrassBlocksColourInTheRenderPassComesFromItsBiome() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      BlockPos ground = new BlockPos(game.player).down(new Object[0]);
      assertEquals(Blocks2.GRASS, game.world.getBlockState(ground).lookup(new Object[0]));
      // The tint is set on the biome before the tick, so the next chunk compile reads it and
      // stores it in the chunk's colors map under the ground position.
      game.world.getBiome(ground).tint = 0x79C05A;
      game.runTick();
      EffectParticle chunk = (EffectParticle) game.renderManager.worldRenderer.chunks.stream().filter(c -> ((EffectParticle) c).colors.containsKey(ground)).findFirst().get();
      assertEquals(0x79C05A, chunk.colors.get(ground));
   }

   @Test
   void identityMatricesGiveTheClipCube() {
      // resetState leaves identity matrices, so the frustum is the clip cube from -1 to 1 on every
      // axis.
      GlState.resetState(new Object[0]);
      AxisBox box = new AxisBox(FrustumCalculator.getFrustum());
      assertTrue(box.containsBox(new Object[]{new AxisAlignedBB(-0.5, -0.5, -0.5, 0.5, 0.5, 0.5)}));
      // A box that only overlaps the cube still counts as contained. The box starting at x 2 lies
      // wholly outside until setOrigin shifts the test by 2 along x.
      assertTrue(box.containsBox(new Object[]{new AxisAlignedBB(0.9, 0.9, 0.9, 3.0, 3.0, 3.0)}));
      assertFalse(box.containsBox(new Object[]{new AxisAlignedBB(2.0, 0.0, 0.0, 3.0, 0.5, 0.5)}));
      box.setOrigin(new Object[]{2.0, 0.0, 0.0});
      assertTrue(box.containsBox(new Object[]{new AxisAlignedBB(2.0, 0.0, 0.0, 3.0, 0.5, 0.5)}));
   }

   @Test
   void planesAreNormalised() {
      GlState.resetState(new Object[0]);
      Matrix4f scaled = new Matrix4f();
      // Scaling the projection by 4 scales the raw plane equations, yet each plane's normal must
      // still come out with length 1.
      scaled.scale(new org.lwjgl.util.vector.Vector3f(4.0F, 4.0F, 4.0F));
      GlState.projection = scaled;
      Frustum frustum = FrustumCalculator.getFrustum();
      for (float[] plane : frustum.frustum) {
         assertEquals(1.0, Math.sqrt(plane[0] * plane[0] + plane[1] * plane[1] + plane[2] * plane[2]), 1.0E-5);
      }
      // Resets the matrices so the scaled projection does not carry into later tests.
      GlState.resetState(new Object[0]);
   }

   /** With a fog distance below the render distance, the cells along the view ray are walked, nearest the ray's start first. */
   @Test
   void rayWalksOnlyCellsAlongTheView() {
      BlockPos[] cells = {new BlockPos(0, 4, 0), new BlockPos(0, 4, 3), new BlockPos(9, 4, 9), new BlockPos(0, 4, 1)};
      SliceSource source = new SliceSource(cells);
      Entity viewer = new Entity(new World(10L));
      viewer.setPosition(0.0, 64.0, 0.0);
      // With maxDistance 0 every cell of the source comes back, four here, including the one at 9,
      // 4, 9 that lies off the view ray.
      Constants.maxDistance = 0.0F;
      List<Object> all = new ArrayList<>();
      RayCellIterator.traverseRay(new Object[]{new Renderer3(), 1.0, viewer, 8, source}).forEachRemaining(all::add);
      assertEquals(4, all.size());

      // At 40 only cells along the ray are walked, nearest first: 0,4,0, then 0,4,1, then 0,4,3.
      // The cell at 9,4,9 is skipped.
      Constants.maxDistance = 40.0F;
      List<Object> walked = new ArrayList<>();
      Iterator ray = RayCellIterator.traverseRay(new Object[]{new Renderer3(), 1.0, viewer, 8, source});
      ray.forEachRemaining(walked::add);
      // Reset before asserting, so a failed assertion does not leave the static changed for other
      // tests.
      Constants.maxDistance = 0.0F;
      assertEquals(List.of(cells[0], cells[3], cells[1]), walked);
   }
}
