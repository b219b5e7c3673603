/*
 * Exercises rendering helpers one at a time: the shared geometry builder and its buffer, the
 * renderer proxy, uploading a finished buffer, uniform caching, model lookup through the render
 * manager and a result cache, and the tracker of used sides. Most calls take their arguments boxed
 * in Object arrays.
 */
package mapped;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;

class RenderHelpersTest {
   /** GeometryBuilder writes through the shared ServiceHolder's buffer; publishing ends the batch and keeps its vertices for the processor. */
   @Test
   void geometryBuilderFillsTheSharedBuffer() {
      ServiceHolder holder = ServiceHolder.getInstance(new Object[0]);
      GeometryBuilder builder = GeometryBuilder.INSTANCE;
      builder.setSprite(7, new SpriteSource(Textures.BLOCK));
      // The offset of 10 on x is added to the vertex at x 1, so the stored x is 11. The offset
      // goes back to 0 before flush, because the builder is a shared instance.
      builder.offset(10.0, 0.0, 0.0);
      builder.vertex(1.0, 2.0, 3.0).texCoord(0.25, 0.5);
      builder.color(1.0F, 0.5F, 0.0F, 1.0F);
      builder.end();
      builder.offset(0.0, 0.0, 0.0);
      builder.flush();

      BufferBuilder buffer = holder.getState(new Object[0]);
      // After flush the buffer is not drawing and holds one vertex. Index 4 holds the texture v of
      // 0.5, index 6 holds the green of 0.5, and getLength returns the 7 that was passed to
      // setSprite.
      assertFalse(buffer.isDrawing);
      assertEquals(1, buffer.getCount(new Object[0]));
      float[] vertex = buffer.vertices.get(0);
      assertEquals(11.0F, vertex[0], 1.0E-6);
      assertEquals(0.5F, vertex[4], 1.0E-6);
      assertEquals(0.5F, vertex[6], 1.0E-6);
      assertEquals(7, buffer.getLength(new Object[0]));
   }

   /** The proxy retargets to the builder that translate and the colour calls hand back. */
   @Test
   void rendererProxyForwardsUnboxedCalls() {
      BufferBuilder buffer = new BufferBuilder(64);
      buffer.begin(new Object[]{7, Textures.BLOCK});
      RendererProxy proxy = new RendererProxy(buffer);
      // Each call hands back the builder the proxy uses next. After pop, the count is 1.
      proxy.applyScale(new Object[]{1.0, 2.0, 3.0}).scale(new Object[]{0.5, 0.75}).rotate(new Object[]{0.2F, 0.4F, 0.6F, 1.0F});
      proxy.pop(new Object[0]);
      assertEquals(1, proxy.getCount(new Object[0]));
      // The colour reaches the stored vertex, whose index 5 holds the red.
      proxy.setColor(new Object[]{0.9F, 0.8F, 0.7F, 0});
      assertEquals(0.9F, buffer.vertices.get(0)[5], 1.0E-6);
      assertSame(Textures.BLOCK, proxy.getSnapshot(new Object[0]).getSlots(new Object[0]));
      // 28 is the per-vertex size in the BLOCK format, the same figure the upload test multiplies
      // by four.
      assertEquals(28, proxy.getSnapshot(new Object[0]).size(new Object[0]));
   }

   /** A finished buffer reaches the vertex buffer laid out by its format: four block vertices are 4 * 28 bytes. */
   @Test
   void bufferWriterUploadsTheFinishedBuffer() {
      BufferBuilder buffer = new BufferBuilder(256);
      buffer.begin(new Object[]{7, Textures.BLOCK});
      for (int i = 0; i < 4; i++) {
         // Each vertex sets position, colour, texture and lightmap before endVertex, with x
         // running from 0 to 3.
         buffer.pos(new Object[]{(double) i, 0.0, 0.0}).color(new Object[]{1.0F, 1.0F, 1.0F, 1.0F}).tex(new Object[]{0.0, 0.0}).lightmap(new Object[]{240, 240}).endVertex(new Object[0]);
      }
      VertexBuffer target = new VertexBuffer(Textures.BLOCK);
      BufferWriter writer = new BufferWriter();
      writer.setBufferSink(new Object[]{target});
      writer.process(new Object[]{buffer});
      // The uploaded size is 4 vertices times 28 bytes, 112. boundBuffer 0 shows that nothing
      // stays bound after the upload.
      assertTrue(ResultProvider.bufferSizes.containsValue(4 * 28));
      assertEquals(0, ResultProvider.boundBuffer);
      ByteBuffer bytes = buffer.getByteBuffer(new Object[0]);
      // Byte 84 is the start of the fourth vertex, and its first float is that vertex's x of 3.
      assertEquals(3.0F, bytes.getFloat(3 * 28), 1.0E-6);
   }

   /** Without a shader program the uniform has no location, so a value is neither uploaded nor cached. */
   @Test
   void uniformCachesOnlyUploadedValues() {
      UniformInt uniform = new UniformInt("sampler");
      assertFalse(uniform.isPresent(new Object[0]));
      uniform.setValue(5);
      // Without a location nothing is uploaded, so getValue stays -1 after setValue(5).
      assertEquals(-1, uniform.getValue());
   }

   /** Once initialised, the render manager answers every binding with the baked default model, and the cache resolves stacks to it. */
   @Test
   void modelCacheResolvesThroughTheRenderManager() {
      RenderManager manager = new RenderManager(new Assets());
      manager.initialize(new Object[]{new Request()});
      DataSource model = manager.getDisplayList(new Object[0]);
      assertInstanceOf(DefaultScriptAction.class, model);
      // The binding stone/normal gets the same baked default model as any other.
      assertSame(model, manager.getRenderData(new Object[]{new Binding("stone", "normal")}));

      ResultCache cache = new ResultCache(manager);
      Render item = new Render(5);
      // The stage maps the item to an item/inventory binding, and the manager resolves that
      // binding to the same default model.
      cache.registerStage(new Object[]{item, (TextureSource) args -> new Binding("item", "inventory")});
      assertSame(model, cache.resolve(new Object[]{new ItemStack2(item, 1, 0)}));
   }

   @Test
   void stateTrackerRecordsUsedSides() {
      StateTracker tracker = new StateTracker();
      // A fresh tracker is unrestricted. Marking one side used ends that, and only the marked side
      // reports as used.
      assertTrue(tracker.isUnrestricted(new Object[0]));
      tracker.markUsed(new Object[]{Direction2.values()[0]});
      assertFalse(tracker.isUnrestricted(new Object[0]));
      assertFalse(tracker.isNotUsed(new Object[]{Direction2.values()[0]}));
      assertTrue(tracker.isNotUsed(new Object[]{Direction2.values()[1]}));
   }
}
