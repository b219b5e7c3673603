/*
 * Switches fixed-function OpenGL lighting for shaded models on and off. set enables two
 * directional lights with equal diffuse strength, no specular and a global ambient term, using
 * vertex colours as the material; unset disables the same four states. setupInventory calls set
 * inside a pushed, rotated matrix.
 */
package mapped;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import org.lwjgl.opengl.GL11;

public class LightingSetup {
   /**
    * One direct, native-order buffer of four floats, as LWJGL's GL calls need, reused by every
    * toFloatBuffer call.
    */
   private static FloatBuffer buffer = ByteBuffer.allocateDirect(4 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
   private static final Vec3 lightPosition0 = null;
   private static final Vec3 lightPosition1 = null;

   public static void unset(Object[] args) {
      GlState.disableLighting(new Object[0]);
      GlState.disableLight(new Object[]{0});
      GlState.disableLight(new Object[]{1});
      GlState.disableColorMaterial(new Object[0]);
   }

   public static void set(Object[] args) {
      GlState.enableLighting(new Object[0]);
      GlState.enableLight(new Object[]{0});
      GlState.enableLight(new Object[]{1});
      GlState.enableColorMaterial(new Object[0]);
      // Vertex colours drive both terms.
      GlState.setColorMaterial(new Object[]{GL11.GL_FRONT_AND_BACK, GL11.GL_AMBIENT_AND_DIFFUSE});
      // A face lit head-on by one light and edge-on to the other gets 0.4 ambient plus 0.6
      // diffuse, which is exactly its vertex colour.
      float ambientLevel = 0.4F;
      float diffuseLevel = 0.6F;
      float specularLevel = 0.0F;
      // For light 0, w = 0 makes the light directional. The position is transformed by the
      // current modelview matrix.
      GL11.glLight(GL11.GL_LIGHT0, GL11.GL_POSITION, toDoubleBuffer(lightPosition0.x, lightPosition0.y, lightPosition0.z, 0.0));
      GL11.glLight(GL11.GL_LIGHT0, GL11.GL_DIFFUSE, toFloatBuffer(diffuseLevel, diffuseLevel, diffuseLevel, 1.0F));
      // The per-light ambient is black; ambient comes only from the light
      // model at the end.
      GL11.glLight(GL11.GL_LIGHT0, GL11.GL_AMBIENT, toFloatBuffer(0.0F, 0.0F, 0.0F, 1.0F));
      GL11.glLight(GL11.GL_LIGHT0, GL11.GL_SPECULAR, toFloatBuffer(specularLevel, specularLevel, specularLevel, 1.0F));
      GL11.glLight(GL11.GL_LIGHT1, GL11.GL_POSITION, toDoubleBuffer(lightPosition1.x, lightPosition1.y, lightPosition1.z, 0.0));
      GL11.glLight(GL11.GL_LIGHT1, GL11.GL_DIFFUSE, toFloatBuffer(diffuseLevel, diffuseLevel, diffuseLevel, 1.0F));
      GL11.glLight(GL11.GL_LIGHT1, GL11.GL_AMBIENT, toFloatBuffer(0.0F, 0.0F, 0.0F, 1.0F));
      GL11.glLight(GL11.GL_LIGHT1, GL11.GL_SPECULAR, toFloatBuffer(specularLevel, specularLevel, specularLevel, 1.0F));
      GlState.setShadeModel(new Object[]{GL11.GL_FLAT});
      GL11.glLightModel(GL11.GL_LIGHT_MODEL_AMBIENT, toFloatBuffer(ambientLevel, ambientLevel, ambientLevel, 1.0F));
   }

   private static FloatBuffer toDoubleBuffer(double x, double y, double z, double w) {
      return toFloatBuffer((float)x, (float)y, (float)z, (float)w);
   }

   private static FloatBuffer toFloatBuffer(float x, float y, float z, float w) {
      // clear then flip leaves position 0 and limit 4. The next call overwrites the returned
      // buffer, so each one must be consumed by its GL call before the next is built.
      buffer.clear();
      buffer.put(x).put(y).put(z).put(w);
      buffer.flip();
      return buffer;
   }

   public static void setupInventory(Object[] args) {
      GlState.pushMatrix(new Object[0]);
      GlState.rotate(new Object[]{-30.0F, 0.0F, 1.0F, 0.0F});
      GlState.rotate(new Object[]{165.0F, 1.0F, 0.0F, 0.0F});
      set(new Object[0]);
      GlState.popMatrix(new Object[0]);
   }
}
