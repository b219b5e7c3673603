// Stand-in for the game engine's GL state manager: keeps the state in plain fields (capability flags, colour, blend and shade modes, the model-view matrix and its stack, the projection matrix); no GL is called.
package mapped;

import java.nio.FloatBuffer;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

import org.lwjgl.util.vector.Matrix4f;
import org.lwjgl.util.vector.Vector3f;

/**
 * Keeps the GL state in static fields that each setter writes and that the getters and isEnabled
 * read back; translate, scale, rotate, push and pop change only the model-view matrix.
 */
public class GlState {
   public static final int MODELVIEW_MATRIX = 2982;
   public static final int PROJECTION_MATRIX = 2983;

   /** Enabled capabilities by name: blend, lighting, texture, depth, cull, polygonOffset, ... */
   public static final Map<String, Boolean> flags = new HashMap<>();
   public static final float[] color = {1.0F, 1.0F, 1.0F, 1.0F};
   public static int blendSrc = 1, blendDst = 0, shadeModel = 7425, cullFace = 1029, lastList = -1;
   public static float polygonFactor, polygonUnits;
   public static Matrix4f modelView = new Matrix4f();
   public static Matrix4f projection = new Matrix4f();
   private static final Deque<Matrix4f> stack = new ArrayDeque<>();

   private static float f(Object o) {
      return ((Number) o).floatValue();
   }

   private static void set(String flag, boolean on) {
      flags.put(flag, on);
   }

   public static boolean isEnabled(String flag) {
      return flags.getOrDefault(flag, false);
   }

   /** Back to identity matrices, an empty stack, white and no flags. */
   public static void resetState(Object[] args) {
      flags.clear();
      stack.clear();
      modelView = new Matrix4f();
      projection = new Matrix4f();
      color(1.0F, 1.0F, 1.0F, 1.0F);
   }

   public static int stackDepth() {
      return stack.size();
   }

   public static void pushMatrix(Object[] args) {
      stack.push(new Matrix4f(modelView));
   }

   public static void popMatrix(Object[] args) {
      // Popping an empty stack throws NoSuchElementException from ArrayDeque here, whereas GL
      // records a stack-underflow error and leaves the matrix as it was.
      modelView = stack.pop();
   }

   public static void translate(Object[] args) {
      modelView.translate(new Vector3f(f(args[0]), f(args[1]), f(args[2])));
   }

   public static void scale(Object[] args) {
      modelView.scale(new Vector3f(f(args[0]), f(args[1]), f(args[2])));
   }

   /** angle in degrees, then the axis. */
   public static void rotate(Object[] args) {
      rotate(f(args[0]), f(args[1]), f(args[2]), f(args[3]));
   }

   public static void rotate(float angle, float x, float y, float z) {
      modelView.rotate((float) Math.toRadians(angle), new Vector3f(x, y, z));
   }

   public static void color(Object[] args) {
      color(f(args[0]), f(args[1]), f(args[2]), args.length > 3 ? f(args[3]) : 1.0F);
   }

   public static void color(float r, float g, float b, float a) {
      color[0] = r; color[1] = g; color[2] = b; color[3] = a;
   }

   public static void setColor(Object[] args) { color(args); }

   public static void blendFunc(Object[] args) {
      blendFunc(((Number) args[0]).intValue(), ((Number) args[1]).intValue());
   }

   public static void blendFunc(int src, int dst) {
      blendSrc = src;
      blendDst = dst;
   }

   /** Copies the model-view (2982) or projection (2983) matrix into the buffer. */
   public static void getFloatv(int name, FloatBuffer buffer) {
      (name == PROJECTION_MATRIX ? projection : modelView).store(buffer);
   }

   /**
    * Any name other than the projection matrix copies the model-view matrix here, unlike GL, which
    * returns whatever state the name asks for.
    */
   public static void getFloat(Object[] args) {
      getFloatv(((Number) args[0]).intValue(), (FloatBuffer) args[1]);
   }

   public static void shadeModel(Object[] args) { shadeModel = ((Number) args[0]).intValue(); }
   public static void setShadeModel(Object[] args) { shadeModel(args); }
   public static void cullFace(Object[] args) { cullFace = ((Number) args[0]).intValue(); }
   /**
    * Only the list id is recorded; the list's commands are not run, unlike GL.
    */
   public static void callList(Object[] args) { lastList = ((Number) args[0]).intValue(); }
   public static void setColorMaterial(Object[] args) { set("colorMaterial", true); }

   public static void polygonOffset(Object[] args) {
      polygonFactor = f(args[0]);
      polygonUnits = f(args[1]);
   }

   public static void setBlend(Object[] args) { set("blend", (Boolean) args[0]); }
   public static void enableBlend(Object... args) { set("blend", true); }
   public static void disableBlend(Object... args) { set("blend", false); }
   public static void enableDepth(Object... args) { set("depth", true); }
   public static void disableDepth(Object... args) { set("depth", false); }
   public static void enableLighting(Object[] args) { set("lighting", true); }
   public static void disableLighting(Object[] args) { set("lighting", false); }
   public static void enableLight(Object[] args) { set("light" + args[0], true); }
   public static void disableLight(Object[] args) { set("light" + args[0], false); }
   public static void enableTexture(Object[] args) { set("texture", true); }
   public static void disableTexture(Object[] args) { set("texture", false); }
   public static void enableRescaleNormal(Object[] args) { set("rescaleNormal", true); }
   public static void disableRescaleNormal(Object[] args) { set("rescaleNormal", false); }
   public static void enableColorMaterial(Object[] args) { set("colorMaterial", true); }
   public static void disableColorMaterial(Object[] args) { set("colorMaterial", false); }
   public static void enablePolygonOffset(Object[] args) { set("polygonOffset", true); }
   public static void disablePolygonOffset(Object[] args) { set("polygonOffset", false); }
   public static void enableCull(Object[] args) { set("cull", true); }
   public static void disableCull(Object[] args) { set("cull", false); }
}
