// Stand-in for the game engine's model part: keeps its texture offset, rotation point, angles, offsets, boxes and children; render only counts draws (no GL).
package mapped;

import java.util.ArrayList;
import java.util.List;

public class ModelPart {
   /** One box: origin, size, inflation, and the texture offset and mirror flag it was cut with. */
   public static class Box {
      public final float x, y, z, inflate;
      public final int width, height, depth, texU, texV;
      public final boolean mirror;

      Box(float x, float y, float z, int width, int height, int depth, float inflate, int texU, int texV, boolean mirror) {
         this.x = x; this.y = y; this.z = z; this.width = width; this.height = height; this.depth = depth;
         this.inflate = inflate; this.texU = texU; this.texV = texV; this.mirror = mirror;
      }
   }

   public final ModelBase model;
   public float textureWidth = 64.0F, textureHeight = 32.0F;
   public int textureOffsetX, textureOffsetY;
   public float rotationPointX, rotationPointY, rotationPointZ;
   /** The part's angles. xRot/yRot/zRot are the same angles under the other vocabulary; a model writes one of the two sets. */
   public float rotateAngleX, rotateAngleY, rotateAngleZ;
   public float xRot, yRot, zRot;
   public float offsetX, offsetY, offsetZ;
   public float scale = 1.0F;
   public boolean mirror;
   public boolean showModel = true;
   public final List<Box> boxes = new ArrayList<>();
   public final List<ModelPart> children = new ArrayList<>();
   /** How many times this part was drawn. */
   public int renderCount;

   public ModelPart(ModelBase model) {
      this.model = model;
      if (model != null) {
         this.textureWidth = model.textureWidth;
         this.textureHeight = model.textureHeight;
         model.boxList.add(this);
      }
   }

   public ModelPart(ModelBase model, int texU, int texV) {
      this(model);
      this.setTextureOffset(new Object[]{texU, texV});
   }

   private static float f(Object o) {
      return ((Number) o).floatValue();
   }

   /** The angle about each axis, whichever vocabulary the model wrote. */
   public float angleX() { return this.rotateAngleX + this.xRot; }
   public float angleY() { return this.rotateAngleY + this.yRot; }
   public float angleZ() { return this.rotateAngleZ + this.zRot; }

   /** x, y, z, width, height, depth [, inflation]. */
   public ModelPart addBox(Object[] args) {
      float inflate = args.length > 6 ? f(args[6]) : 0.0F;
      this.boxes.add(new Box(f(args[0]), f(args[1]), f(args[2]), ((Number) args[3]).intValue(), ((Number) args[4]).intValue(),
            ((Number) args[5]).intValue(), inflate, this.textureOffsetX, this.textureOffsetY, this.mirror));
      return this;
   }

   public ModelPart addPlainBox(Object[] args) { return this.addBox(args); }
   public ModelPart addFixedBox(Object[] args) { return this.addBox(args); }
   public ModelPart addInflatedBox(Object[] args) { return this.addBox(args); }

   public ModelPart setTextureOffset(Object[] args) {
      this.textureOffsetX = ((Number) args[0]).intValue();
      this.textureOffsetY = ((Number) args[1]).intValue();
      return this;
   }

   public ModelPart texOffs(Object[] args) { return this.setTextureOffset(args); }

   public ModelPart setTextureSize(Object[] args) {
      this.textureWidth = f(args[0]);
      this.textureHeight = f(args[1]);
      return this;
   }

   public ModelPart setTexSize(Object[] args) { return this.setTextureSize(args); }

   /** A part adds it as a child; two numbers are the other vocabulary's texture offset. */
   public ModelPart addChild(Object[] args) {
      if (args[0] instanceof ModelPart) {
         this.children.add((ModelPart) args[0]);
         return this;
      }
      return this.setTextureOffset(args);
   }

   public void setRotationPoint(Object[] args) {
      this.rotationPointX = f(args[0]);
      this.rotationPointY = f(args[1]);
      this.rotationPointZ = f(args[2]);
   }

   public void setPos(Object[] args) { this.setRotationPoint(args); }

   /** A single angle turns the part about X. */
   public void setRotation(Object[] args) {
      this.rotateAngleX = f(args[0]);
   }

   public void setValue(Object[] args) { this.setRotation(args); }

   /** The swing of a held arm: the progress in radians about X. */
   public void swingArm(Object[] args) {
      this.rotateAngleX = f(args[0]);
   }

   public void setScale(Object[] args) {
      this.scale = f(args[0]);
   }

   /** Draws the part and its children at the given scale: the stand-in has no GL and counts the draw. */
   public void render(Object[] args) {
      if (!this.showModel) {
         return;
      }
      this.renderCount++;
      for (ModelPart child : this.children) {
         child.render(args);
      }
   }

   /**
    * The game's renderWithRotation draws only this part and not its children; this stub draws and
    * counts the children too.
    */
   public void renderWithRotation(Object[] args) { this.render(args); }
}
