/*
 * A bow-pose model with thinner limbs. It replaces the four limb parts the parent built with boxes
 * two units wide. Before animations run, it sets isAiming from the entity's held state, which
 * BipedModel's setRotationAngles reads. The posing itself comes from the bow model unchanged.
 */
package mapped;

public class SlimBowModel extends BipedBowModel {
	public SlimBowModel() {
		this(0.0f, false);
	}

	public SlimBowModel(final float scale, final boolean b) {
		// The parent builds full-size parts first. The lines below replace the four limb fields,
		// so later posing and drawing use these parts. Their pivots ignore yOffset, and the legs
		// sit at ±2 instead of ±1.9.
		super(scale, 0.0f, 64, 32);
		this.rightArm = new ModelPart(this, 40, 16);
		this.rightArm.addBox(new Object[] { -1.0f, -2.0f, -1.0f, 2, 12, 2, scale });
		this.rightArm.setRotationPoint(new Object[] { -5.0f, 2.0f, 0.0f });
		this.leftArm = new ModelPart(this, 40, 16);
		this.leftArm.mirror = true;
		this.leftArm.addBox(new Object[] { -1.0f, -2.0f, -1.0f, 2, 12, 2, scale });
		this.leftArm.setRotationPoint(new Object[] { 5.0f, 2.0f, 0.0f });
		this.rightLeg = new ModelPart(this, 0, 16);
		this.rightLeg.addBox(new Object[] { -1.0f, 0.0f, -1.0f, 2, 12, 2, scale });
		this.rightLeg.setRotationPoint(new Object[] { -2.0f, 12.0f, 0.0f });
		this.leftLeg = new ModelPart(this, 0, 16);
		this.leftLeg.mirror = true;
		this.leftLeg.addBox(new Object[] { -1.0f, 0.0f, -1.0f, 2, 12, 2, scale });
		this.leftLeg.setRotationPoint(new Object[] { 2.0f, 12.0f, 0.0f });
	}

	@Override
	public void setLivingAnimations(final Object[] array) {
		final LivingEntity entitylivingbaseIn = (LivingEntity) array[0];
		final float limbSwing = (float) array[1];
		final float limbSwingAmount = (float) array[2];
		final float partialTickTime = (float) array[3];
		// The entity is cast to HeldItemState, so an entity that does not implement it throws
		// ClassCastException. isAiming is true only for state 1.
		this.isAiming = (((HeldItemState) entitylivingbaseIn).getState(new Object[0]) == 1);
		super.setLivingAnimations(new Object[] { entitylivingbaseIn, limbSwing, limbSwingAmount, partialTickTime });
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
		// The arguments are passed through unchanged, so the pose is exactly the bow model's.
		super.setRotationAngles(new Object[] { limbSwingAmount, limbSwing, par3, par4, par5, par6, entityIn });
	}
}
