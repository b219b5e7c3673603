/*
 * Builds a chest from a lid, a latch and a base on a 64 by 64 texture and draws them at 0.0625,
 * one sixteenth, per unit. The lid's opening angle is read from lid.rotateAngleX, which nothing in
 * this class sets.
 */
package mapped;

public class ModelChest extends ModelBase
{
    public ModelPart lid;
    public ModelPart base;
    public ModelPart latch;
    
    public ModelChest() {
        (this.lid = new ModelPart(this, 0, 0).setTextureSize(new Object[] { 64, 64 })).addBox(new Object[] { 0.0f, -5.0f, -14.0f, 14, 5, 14, 0.0f });
        this.lid.rotationPointX = 1.0f;
        this.lid.rotationPointY = 7.0f;
        this.lid.rotationPointZ = 15.0f;
        (this.latch = new ModelPart(this, 0, 0).setTextureSize(new Object[] { 64, 64 })).addBox(new Object[] { -1.0f, -2.0f, -15.0f, 2, 4, 1, 0.0f });
        // An X of 8 with a box from -1 to 1 centres the 2 wide latch on the 14 wide lid, which
        // spans 1 to 15.
        this.latch.rotationPointX = 8.0f;
        this.latch.rotationPointY = 7.0f;
        this.latch.rotationPointZ = 15.0f;
        (this.base = new ModelPart(this, 0, 19).setTextureSize(new Object[] { 64, 64 })).addBox(new Object[] { 0.0f, 0.0f, 0.0f, 14, 10, 14, 0.0f });
        this.base.rotationPointX = 1.0f;
        this.base.rotationPointY = 6.0f;
        this.base.rotationPointZ = 1.0f;
    }
    
    public void renderChest(final Object[] vars) {
        // The angle is copied before drawing so the latch, which shares the lid's hinge at Y 7, Z
        // 15, swings with the lid.
        this.latch.rotateAngleX = this.lid.rotateAngleX;
        this.lid.render(new Object[] { 0.0625f });
        this.latch.render(new Object[] { 0.0625f });
        this.base.render(new Object[] { 0.0625f });
    }
}
