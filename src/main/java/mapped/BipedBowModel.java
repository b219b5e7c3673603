/*
 * Poses a humanoid as if drawing a bow. It runs the parent pose first, then replaces the arm
 * angles so both arms point sideways at a quarter turn. Swing progress adds a lift and twist to
 * the arms, and the third argument drives the same idle sway the parent uses.
 */
package mapped;

public class BipedBowModel extends BipedModel {
	public BipedBowModel() {
		// The default uses zero scale, which the three-argument constructor below passes on with a
		// 64 by 32 texture.
		this(0.0f, false);
	}

	protected BipedBowModel(final float scale, final float pitch, final int width, final int height) {
		super(scale, pitch, width, height);
	}

	public BipedBowModel(final float scale, final boolean b) {
		// This always passes a zero vertical offset and a 64 by 32 texture, whatever the boolean
		// is.
		super(scale, 0.0f, 64, 32);
	}

	@Override
	public void setRotationAngles(final Object[] array) {
		final float limbSwingAmount = (float) array[0];
		final float limbSwing = (float) array[1];
		final float par3 = (float) array[2];
		final float par4 = (float) array[3];
		final float par5 = (float) array[4];
		final float par6 = (float) array[5];
		final Entity entityIn = (Entity) array[6];
		// The parent must run first. It sets head, legs, body and crouch offsets, and the lines
		// below then overwrite the arm angles it left.
		super.setRotationAngles(new Object[] { limbSwingAmount, limbSwing, par3, par4, par5, par6, entityIn });
		final float swingAmount = this.swingProgress * 3.1415927f;
		final float sin = MathHelper.sin(new Object[] { swingAmount });
		// This uses eased progress 1-(1-p)^2. For example, p = 0.5 gives 0.75, and sin(0.75π) ≈
		// 0.707.
		final float sin2 = MathHelper.sin(new Object[] { (1.0f - (1.0f - this.swingProgress) * (1.0f - this.swingProgress)) * 3.1415927f });
		this.rightArm.rotateAngleZ = 0.0f;
		this.leftArm.rotateAngleZ = 0.0f;
		this.rightArm.rotateAngleX = -(0.1f - sin * 0.6f);
		this.leftArm.rotateAngleX = 0.1f - sin * 0.6f;
		// -1.5707964 is -π/2. At swingProgress 0 both sines are 0, so X ends at ∓0.1 and Y at -π/2
		// before the sway.
		this.rightArm.rotateAngleY = -1.5707964f;
		this.leftArm.rotateAngleY = -1.5707964f;
		final ModelPart rightArm = this.rightArm;
		rightArm.rotateAngleY -= sin * 1.2f - sin2 * 0.4f;
		final ModelPart leftArm = this.leftArm;
		leftArm.rotateAngleY -= sin * 1.2f - sin2 * 0.4f;
		final ModelPart rightArm2 = this.rightArm;
		// The sway is re-added because the Z and Y values the parent built, sway included, were
		// just replaced.
		rightArm2.rotateAngleZ += MathHelper.cos(new Object[] { par3 * 0.09f }) * 0.05f + 0.05f;
		final ModelPart leftArm2 = this.leftArm;
		leftArm2.rotateAngleZ -= MathHelper.cos(new Object[] { par3 * 0.09f }) * 0.05f + 0.05f;
		final ModelPart rightArm3 = this.rightArm;
		rightArm3.rotateAngleY += MathHelper.sin(new Object[] { par3 * 0.067f }) * 0.05f;
		final ModelPart leftArm3 = this.leftArm;
		leftArm3.rotateAngleY -= MathHelper.sin(new Object[] { par3 * 0.067f }) * 0.05f;
	}
}
