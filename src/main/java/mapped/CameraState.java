/*
 * Derives the camera's eye offset and view direction from the current OpenGL matrices and the
 * player's angles. updateCamera writes the static buffers and fields, and every other method only
 * reads them, so all callers see whatever the latest update left. The unprojected offset is added
 * to an entity's interpolated position, and getTargetBlock uses that point to choose between the
 * block at the eye and the block above it.
 */
package mapped;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.GLU;

public class CameraState {
   private static final IntBuffer viewport;
   /**
    * Holds the 4x4 model-view matrix as 16 floats; the buffer is reused on each update rather than
    * reallocated.
    */
   private static final FloatBuffer modelViewBuffer;
   private static final FloatBuffer projectionBuffer;
   /**
    * Receives the x, y and z written by gluUnProject.
    */
   private static final FloatBuffer unprojectResult;
   /**
    * Stays null until updateCamera runs, so calling getInterpolatedCameraPos or getTargetBlock
    * earlier throws NullPointerException.
    */
   private static Vec3 cameraPos;
   private static float dirX;
   private static float dirY;
   private static float dirZ;
   private static float rightX;
   private static float rightZ;

   static {
      (new Object[1])[0] = 16;
      viewport = BufferUtils.createIntBuffer(16);
      (new Object[1])[0] = 16;
      modelViewBuffer = BufferUtils.createFloatBuffer(16);
      (new Object[1])[0] = 16;
      projectionBuffer = BufferUtils.createFloatBuffer(16);
      (new Object[1])[0] = 3;
      unprojectResult = BufferUtils.createFloatBuffer(3);
      cameraPos = null;
   }

   /**
    * Must run before the position and target methods, because they read cameraPos. Fills the
    * buffers with the current model-view and projection matrices and the viewport.
    */
   public static void updateCamera(Object[] args) {
      Player2 player = (Player2) args[0];
      // The mirror flag makes the sign factor -1; else it is 1.
      int sign = ((Boolean) args[1]).booleanValue() ? -1 : 1;
      GlState.getFloat(new Object[]{GL11.GL_MODELVIEW_MATRIX, modelViewBuffer});
      GlState.getFloat(new Object[]{GL11.GL_PROJECTION_MATRIX, projectionBuffer});
      GL11.glGetInteger(GL11.GL_VIEWPORT, viewport);
      // Unprojects the viewport centre at window depth 0, which is the near plane. Integer
      // division rounds the centre down, so a viewport of 0, 0, 855, 480 gives 427, 240.
      GLU.gluUnProject(
         (viewport.get(0) + viewport.get(2)) / 2,
         (viewport.get(1) + viewport.get(3)) / 2,
         0.0F,
         modelViewBuffer,
         projectionBuffer,
         viewport,
         unprojectResult
      );

      cameraPos = new Vec3(
         (double)unprojectResult.get(0), (double)unprojectResult.get(1), (double)unprojectResult.get(2)
      );
      float yaw = player.yaw;
      float pitch = player.pitch;
      // dirX = sign·cos(yaw) and dirZ = sign·sin(yaw), with degrees converted to radians. At yaw 0,
      // dirX is the sign and dirZ is 0.
      dirX = MathHelper.cos(new Object[]{yaw * (float) Math.PI / 180.0F}) * sign;
      dirZ = MathHelper.sin(new Object[]{yaw * (float) Math.PI / 180.0F}) * sign;
      // Uses the dirX and dirZ just computed, so it must follow them. Unmirrored, rightZ works out
      // to -dirZ·sin(pitch) and rightX to dirX·sin(pitch); both are 0 at pitch 0.
      rightZ = -dirZ * (MathHelper.sin(new Object[]{pitch * (float) Math.PI / 180.0F}) * sign);
      rightX = dirX * (MathHelper.sin(new Object[]{pitch * (float) Math.PI / 180.0F}) * sign);
      // Takes no sign factor, so it stays cos(pitch) even when mirrored; it is 1 at pitch 0.
      dirY = MathHelper.cos(new Object[]{pitch * (float) Math.PI / 180.0F});
   }

   /**
    * Interpolates linearly between the previous and current tick positions before adding the
    * camera offset; prevX 10, x 12 and partialTicks 0.25 give 10.5.
    */
   public static Vec3 getInterpolatedCameraPos(Object[] args) {
      Entity entity = (Entity) args[0];
      double partialTicks = (Double) args[1];
      double x = entity.prevX + (entity.x - entity.prevX) * partialTicks;
      double y = entity.prevY + (entity.y - entity.prevY) * partialTicks;
      double z = entity.prevZ + (entity.z - entity.prevZ) * partialTicks;
      return new Vec3(x + cameraPos.x, y + cameraPos.y, z + cameraPos.z);
   }

   public static BlockState getTargetBlock(Object[] args) {
      World world = (World) args[0];
      Entity entity = (Entity) args[1];
      // The Float argument is widened to double here, so the call below boxes it as the Double
      // that getInterpolatedCameraPos casts to. Passing the Float through unchanged would throw
      // ClassCastException.
      double partialTicks = ((Float) args[2]).floatValue();
      Vec3 eyePos = getInterpolatedCameraPos(new Object[]{entity, partialTicks});
      BlockPos pos = new BlockPos(eyePos);
      DataSource2 source = world.getBlockSource(new Object[]{pos});
      BlockState state = source.lookup(new Object[0]);
      // Only a solid block can hand over to the block above; any other block at the eye is
      // returned as it is.
      if (state.getMaterial(new Object[0]).isSolid(new Object[0])) {
         float height = 0.0F;
         if (source.lookup(new Object[0]) instanceof AttributeMap) {
            AttributeKey key = AttributeMap.KEY;
            int level = (Integer)source.sortKey(new Object[]{key});
            height = AttributeMap.getMultiplier(new Object[]{level}) - 0.11111111F;
         }

         // With height 0 and the block at y 64, top is 65, so an eye at 64.5 keeps this block. A
         // larger height lowers top, which lets an eye near the block's top select the block
         // above.
         float top = pos.getY(new Object[0]) + 1 - height;
         if (eyePos.y >= top) {
            BlockPos above = pos.up(new Object[0]);
            state = world.getBlockSource(new Object[]{above}).lookup(new Object[0]);
         }
      }

      return state;
   }

   public static Vec3 getCameraPos(Object[] args) {
      return cameraPos;
   }

   public static float getDirX(Object[] args) {
      return dirX;
   }

   public static float getDirY(Object[] args) {
      return dirY;
   }

   public static float getDirZ(Object[] args) {
      return dirZ;
   }

   public static float getRightX(Object[] args) {
      return rightX;
   }

   public static float getRightZ(Object[] args) {
      return rightZ;
   }
}
