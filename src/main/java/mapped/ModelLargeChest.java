/*
 * Widens the chest to 30 units on a 128 by 64 texture and keeps renderChest from its parent. The
 * parent constructor runs first, so its 64 by 64 parts are built and then replaced here.
 */
package mapped;

public class ModelLargeChest extends ModelChest
{
    public ModelLargeChest() {
        (this.lid = new ModelPart(this, 0, 0).setTextureSize(new Object[] { 128, 64 })).addBox(new Object[] { 0.0f, -5.0f, -14.0f, 30, 5, 14, 0.0f });
        this.lid.rotationPointX = 1.0f;
        this.lid.rotationPointY = 7.0f;
        this.lid.rotationPointZ = 15.0f;
        (this.latch = new ModelPart(this, 0, 0).setTextureSize(new Object[] { 128, 64 })).addBox(new Object[] { -1.0f, -2.0f, -15.0f, 2, 4, 1, 0.0f });
        // An X of 16 centres the latch on a lid that spans 1 to 31.
        this.latch.rotationPointX = 16.0f;
        this.latch.rotationPointY = 7.0f;
        this.latch.rotationPointZ = 15.0f;
        (this.base = new ModelPart(this, 0, 19).setTextureSize(new Object[] { 128, 64 })).addBox(new Object[] { 0.0f, 0.0f, 0.0f, 30, 10, 14, 0.0f });
        this.base.rotationPointX = 1.0f;
        this.base.rotationPointY = 6.0f;
        this.base.rotationPointZ = 1.0f;
    }
}
