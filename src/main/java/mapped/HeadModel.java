/*
 * Builds a head model from one box and turns it to the caller's yaw and pitch before drawing it.
 * render unpacks its argument array and repacks the values with the entity moved from first to
 * last place. It hands them to setRotationAngles, which sets the head angles, and only then draws
 * the head at the given scale, so each frame uses the angles from its own call.
 */
package mapped;

public class HeadModel extends ModelBase {
    public ModelPart head;

    public HeadModel() {
        // Defaults to texture origin (0, 0) on a 32 by 32 sheet.
        this(0, 0, 32, 32);
    }

    public HeadModel(int textureU, int textureV, int textureWidth, int textureHeight) {
        this.textureWidth = textureWidth;
        this.textureHeight = textureHeight;
        this.head = new ModelPart(this, textureU, textureV);
        // The box spans x and z from -3 to 3 and y from -6 to 2 around a pivot at the origin, and
        // a size adjustment of 0 leaves it ungrown.
        this.head.addBox(new Object[]{-3.0F, -6.0F, -3.0F, 6, 8, 6, 0.0F});
        this.head.setRotationPoint(new Object[]{0.0F, 0.0F, 0.0F});
    }

    @Override
    public void render(Object[] args) {
        Entity entity = (Entity)args[0];
        float limbSwing = (Float)args[1];
        float limbSwingAmount = (Float)args[2];
        float ageInTicks = (Float)args[3];
        float netHeadYaw = (Float)args[4];
        float headPitch = (Float)args[5];
        float scale = (Float)args[6];
        this.setRotationAngles(new Object[]{limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity});
        this.head.render(new Object[]{scale});
    }

    @Override
    public void setRotationAngles(Object[] args) {
        float limbSwing = (Float)args[0];
        float limbSwingAmount = (Float)args[1];
        float ageInTicks = (Float)args[2];
        float netHeadYaw = (Float)args[3];
        float headPitch = (Float)args[4];
        float scale = (Float)args[5];
        Entity entity = (Entity)args[6];
        super.setRotationAngles(args);
        // Dividing degrees by 57.295776 gives radians, so a yaw of 90 becomes about 1.571.
        this.head.rotateAngleY = netHeadYaw / 57.295776F;
        this.head.rotateAngleX = headPitch / 57.295776F;
    }
}
