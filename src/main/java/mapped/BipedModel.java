/*
 * Builds a humanoid from seven parts (head, hat, body, two arms, two legs), poses it and draws it.
 * renderModel calls setRotationAngles first, which recomputes the part angles and pivots from the
 * motion arguments and the shared state fields (sitting, held item, attack, swing, crouch, aim).
 * renderModel then draws every part inside one pushed matrix, with separate scaling for children.
 * Subclasses override setRotationAngles, call this version first and then change the arms.
 * copyAttributesFrom carries the pose fields from another model.
 */
package mapped;

public class BipedModel extends ModelBase {
	public ModelPart head;
	public ModelPart hat;
	public ModelPart body;
	public ModelPart rightArm;
	public ModelPart leftArm;
	public ModelPart rightLeg;
	public ModelPart leftLeg;
	/**
	 * When this is nonzero, the left arm's Y angle is halved and then lowered by π/10 per unit of
	 * state.
	 */
	public int heldItemState;
	/**
	 * Every value, 0 and 3 included, halves the right arm's Y angle and subtracts π/10 times this
	 * value.
	 */
	public int attackState;
	public boolean isCrouching;
	public boolean isAiming;

	public BipedModel() {
		this(0.0F);
	}

	public BipedModel(final float scale) {
		this(scale, 0.0F, 64, 32);
	}

	/**
	 * The texture size is set before any part is built. Each part gets a texture offset, a box
	 * made of three float coordinates, three integer sizes and an inflation, and a pivot moved
	 * down by yOffset.
	 */
	public BipedModel(final float scale, final float yOffset, final int textureWidth, final int textureHeight) {
		this.textureWidth = textureWidth;
		this.textureHeight = textureHeight;
		(this.head = new ModelPart(this, 0, 0)).addBox(new Object[] { -4.0f, -8.0f, -4.0f, 8, 8, 8, scale });
		this.head.setRotationPoint(new Object[] { 0.0f, 0.0f + yOffset, 0.0f });
		(this.hat = new ModelPart(this, 32, 0)).addBox(new Object[] { -4.0f, -8.0f, -4.0f, 8, 8, 8, scale + 0.5f });
		this.hat.setRotationPoint(new Object[] { 0.0f, 0.0f + yOffset, 0.0f });
		(this.body = new ModelPart(this, 16, 16)).addBox(new Object[] { -4.0f, 0.0f, -2.0f, 8, 12, 4, scale });
		this.body.setRotationPoint(new Object[] { 0.0f, 0.0f + yOffset, 0.0f });
		(this.rightArm = new ModelPart(this, 40, 16)).addBox(new Object[] { -3.0f, -2.0f, -2.0f, 4, 12, 4, scale });
		this.rightArm.setRotationPoint(new Object[] { -5.0f, 2.0f + yOffset, 0.0f });
		(this.leftArm = new ModelPart(this, 40, 16)).mirror = true;
		this.leftArm.addBox(new Object[] { -1.0f, -2.0f, -2.0f, 4, 12, 4, scale });
		this.leftArm.setRotationPoint(new Object[] { 5.0f, 2.0f + yOffset, 0.0f });
		(this.rightLeg = new ModelPart(this, 0, 16)).addBox(new Object[] { -2.0f, 0.0f, -2.0f, 4, 12, 4, scale });
		this.rightLeg.setRotationPoint(new Object[] { -1.9f, 12.0f + yOffset, 0.0f });
		(this.leftLeg = new ModelPart(this, 0, 16)).mirror = true;
		this.leftLeg.addBox(new Object[] { -2.0f, 0.0f, -2.0f, 4, 12, 4, scale });
		this.leftLeg.setRotationPoint(new Object[] { 1.9f, 12.0f + yOffset, 0.0f });
	}

	@Override
	public void renderModel(final Object[] array) {
		final Entity entity = (Entity) array[0];
		final float limbSwing = (float) array[1];
		final float limbSwingAmount = (float) array[2];
		final float ageInTicks = (float) array[3];
		final float yaw = (float) array[4];
		final float pitch = (float) array[5];
		final float scale = (float) array[6];
		final String tag = ModelBase.getTag();
		// The angles are computed before anything is drawn. The argument order changes here,
		// because the entity moves from first to last.
		this.setRotationAngles(new Object[] { limbSwing, limbSwingAmount, ageInTicks, yaw, pitch, scale, entity });
		// Each push is matched by a pop, including the extra pop and push in the child branch.
		// This keeps the caller's matrix unchanged.
		GlState.pushMatrix(new Object[0]);
		if (this.isChild) {
			// children: head drawn at three-quarter size, the rest at half size
			final float xzScale = 2.0f;
			// The pop and push between the two groups drop the head's 0.75 scale before the 0.5
			// scale applies. With scale 0.0625 the translations are 1.0 for the head and 1.5 for
			// the rest.
			GlState.scale(new Object[] { 1.5f / xzScale, 1.5f / xzScale, 1.5f / xzScale });
			GlState.translate(new Object[] { 0.0f, 16.0f * scale, 0.0f });
			this.head.render(new Object[] { scale });
			GlState.popMatrix(new Object[0]);
			GlState.pushMatrix(new Object[0]);
			GlState.scale(new Object[] { 1.0f / xzScale, 1.0f / xzScale, 1.0f / xzScale });
			GlState.translate(new Object[] { 0.0f, 24.0f * scale, 0.0f });
			this.body.render(new Object[] { scale });
			this.rightArm.render(new Object[] { scale });
			this.leftArm.render(new Object[] { scale });
			this.rightLeg.render(new Object[] { scale });
			this.leftLeg.render(new Object[] { scale });
			this.hat.render(new Object[] { scale });
		} else {
			// For adults whose hand is active, the whole model is shifted 0.2 on Y before drawing.
			if (entity.isHandActive(new Object[0])) {
				GlState.translate(new Object[] { 0.0f, 0.2f, 0.0f });
			}
			this.head.render(new Object[] { scale });
			this.body.render(new Object[] { scale });
			this.rightArm.render(new Object[] { scale });
			this.leftArm.render(new Object[] { scale });
			this.rightLeg.render(new Object[] { scale });
			this.leftLeg.render(new Object[] { scale });
			this.hat.render(new Object[] { scale });
		}
		GlState.popMatrix(new Object[0]);
	}

	@Override
	public void setRotationAngles(final Object[] array) {
		// The order is three motion values, two head angles, scale, and the entity last.
		final float limbSwing = (float) array[0];
		final float limbSwingAmount = (float) array[1];
		final float ageInTicks = (float) array[2];
		final float yaw = (float) array[3];
		final float pitch = (float) array[4];
		final float scale = (float) array[5];
		final Entity entity = (Entity) array[6];
		final String tag = ModelBase.getTag();
		// degrees to radians
		this.head.rotateAngleX = yaw / 57.295776f;
		this.head.rotateAngleY = pitch / 57.295776f;
		// Arms and legs run at the same 0.6662 rate. Adding pi puts the right arm and left leg in
		// opposite phase to their partners. Arm amplitude is 2 * 0.5 = 1.0 times limbSwingAmount, and
		// leg amplitude is 1.4 times limbSwingAmount.
		this.rightArm.rotateAngleY = MathHelper.cos(new Object[] { limbSwing * 0.6662f + 3.1415927f }) * 2.0f * limbSwingAmount * 0.5f;
		this.leftArm.rotateAngleY = MathHelper.cos(new Object[] { limbSwing * 0.6662f }) * 2.0f * limbSwingAmount * 0.5f;
		this.rightArm.rotateAngleZ = 0.0f;
		this.leftArm.rotateAngleZ = 0.0f;
		this.rightLeg.rotateAngleY = MathHelper.cos(new Object[] { limbSwing * 0.6662f }) * 1.4f * limbSwingAmount;
		this.leftLeg.rotateAngleY = MathHelper.cos(new Object[] { limbSwing * 0.6662f + 3.1415927f }) * 1.4f * limbSwingAmount;
		this.rightLeg.rotateAngleX = 0.0f;
		this.leftLeg.rotateAngleX = 0.0f;
		// Sitting adds -π/5 to both arm Y angles. It fixes both leg Y angles at -2π/5 and splays
		// leg X to ±π/10, overriding the walk cycle.
		if (this.isSitting) {
			final ModelPart rightArm = this.rightArm;
			rightArm.rotateAngleY += -0.62831855f;
			final ModelPart leftArm = this.leftArm;
			leftArm.rotateAngleY += -0.62831855f;
			this.rightLeg.rotateAngleY = -1.2566371f;
			this.leftLeg.rotateAngleY = -1.2566371f;
			this.rightLeg.rotateAngleX = 0.31415927f;
			this.leftLeg.rotateAngleX = -0.31415927f;
		}
		// For example, state 1 with a left arm Y of 0.4 gives 0.2 - 0.314 = -0.114.
		if (this.heldItemState != 0) {
			this.leftArm.rotateAngleY = this.leftArm.rotateAngleY * 0.5f - 0.31415927f * this.heldItemState;
		}
		this.rightArm.rotateAngleX = 0.0f;
		this.rightArm.rotateAngleZ = 0.0f;
		// Both branches use the same formula. With attackState 0 the right arm Y is only halved.
		switch (this.attackState) {
			default: {
				this.rightArm.rotateAngleY = this.rightArm.rotateAngleY * 0.5f - 0.31415927f * this.attackState;
				break;
			}
			case 3:
				this.rightArm.rotateAngleY = this.rightArm.rotateAngleY * 0.5f - 0.31415927f * this.attackState;
		}
		// The right arm X is fixed at -π/6, and the left arm X is cleared, before the swing and
		// aim steps add to them.
		this.rightArm.rotateAngleX = -0.5235988f;
		this.leftArm.rotateAngleX = 0.0f;
		// attack swing animation
		if (this.swingProgress > -9990.0f) {
			float swingAmount = this.swingProgress;
			// The body angle is 0.2·sin(2π√p). At p = 0.0625, √p = 0.25, so sin(π/2) = 1 and the
			// angle is 0.2.
			this.body.rotateAngleX = MathHelper.sin(new Object[] { MathHelper.sqrt(new Object[] { swingAmount }) * 3.1415927f * 2.0f }) * 0.2f;
			// Both arm pivots move on a circle of radius 5 by the body angle. At angle 0 they
			// return to x = ∓5, z = 0, which matches the constructor.
			this.rightArm.rotationPointZ = MathHelper.sin(new Object[] { this.body.rotateAngleX }) * 5.0f;
			this.rightArm.rotationPointX = -MathHelper.cos(new Object[] { this.body.rotateAngleX }) * 5.0f;
			this.leftArm.rotationPointZ = -MathHelper.sin(new Object[] { this.body.rotateAngleX }) * 5.0f;
			this.leftArm.rotationPointX = MathHelper.cos(new Object[] { this.body.rotateAngleX }) * 5.0f;
			final ModelPart rightArm2 = this.rightArm;
			rightArm2.rotateAngleX += this.body.rotateAngleX;
			final ModelPart leftArm2 = this.leftArm;
			leftArm2.rotateAngleX += this.body.rotateAngleX;
			final ModelPart leftArm3 = this.leftArm;
			leftArm3.rotateAngleY += this.body.rotateAngleX;
			// This eases progress as 1-(1-p)^4. For example, p = 0.5 gives 1 - 0.0625 = 0.9375.
			swingAmount = 1.0f - this.swingProgress;
			swingAmount *= swingAmount;
			swingAmount *= swingAmount;
			swingAmount = 1.0f - swingAmount;
			final float sin = MathHelper.sin(new Object[] { swingAmount * 3.1415927f });
			final float sin2 = MathHelper.sin(new Object[] { this.swingProgress * 3.1415927f }) * -(this.head.rotateAngleY - 0.7f) * 0.75f;
			final ModelPart rightArm3 = this.rightArm;
			// The 1.2 literal makes the sum a double, and the compound assignment narrows it back
			// to float.
			rightArm3.rotateAngleY -= sin * 1.2 + sin2;
			final ModelPart rightArm4 = this.rightArm;
			rightArm4.rotateAngleX += this.body.rotateAngleX * 2.0f;
			final ModelPart rightArm5 = this.rightArm;
			rightArm5.rotateAngleZ += MathHelper.sin(new Object[] { this.swingProgress * 3.1415927f }) * -0.4f;
		}
		// Both branches write every pivot they touch, because the values stay on the parts between
		// calls. Without the else branch, a crouch would persist after it ends.
		if (this.isCrouching) {
			this.body.rotateAngleY = 0.5f;
			final ModelPart rightArm6 = this.rightArm;
			rightArm6.rotateAngleY += 0.4f;
			final ModelPart leftArm4 = this.leftArm;
			leftArm4.rotateAngleY += 0.4f;
			this.rightLeg.rotationPointZ = 4.0f;
			this.leftLeg.rotationPointZ = 4.0f;
			this.rightLeg.rotationPointY = 9.0f;
			this.leftLeg.rotationPointY = 9.0f;
			this.head.rotationPointY = 1.0f;
		} else {
			this.body.rotateAngleY = 0.0f;
			this.rightLeg.rotationPointZ = 0.1f;
			this.leftLeg.rotationPointZ = 0.1f;
			this.rightLeg.rotationPointY = 12.0f;
			this.leftLeg.rotationPointY = 12.0f;
			this.head.rotationPointY = 0.0f;
		}
		final ModelPart modelPart = this.rightArm;
		// Idle sway: Z moves between 0 and 0.1, with opposite signs on the two arms. ageInTicks
		// acts as the clock.
		modelPart.rotateAngleZ += MathHelper.cos(new Object[] { ageInTicks * 0.09f }) * 0.05f + 0.05f;
		final ModelPart leftArm5 = this.leftArm;
		leftArm5.rotateAngleZ -= MathHelper.cos(new Object[] { ageInTicks * 0.09f }) * 0.05f + 0.05f;
		final ModelPart modelPart2 = this.rightArm;
		modelPart2.rotateAngleY += MathHelper.sin(new Object[] { ageInTicks * 0.067f }) * 0.05f;
		final ModelPart leftArm6 = this.leftArm;
		leftArm6.rotateAngleY -= MathHelper.sin(new Object[] { ageInTicks * 0.067f }) * 0.05f;
		// n and n2 are zero, so their terms vanish. Both arms follow the head angles, with the
		// left arm's X 0.4 higher. At head X 0 that gives right -0.1 and left 0.5, and the sway is
		// then added again.
		if (this.isAiming) {
			final float n = 0.0f;
			final float n2 = 0.0f;
			this.rightArm.rotateAngleZ = 0.0f;
			this.leftArm.rotateAngleZ = 0.0f;
			this.rightArm.rotateAngleX = -(0.1f - n * 0.6f) + this.head.rotateAngleX;
			this.leftArm.rotateAngleX = 0.1f - n * 0.6f + this.head.rotateAngleX + 0.4f;
			this.rightArm.rotateAngleY = -1.5707964f + this.head.rotateAngleY;
			this.leftArm.rotateAngleY = -1.5707964f + this.head.rotateAngleY;
			final ModelPart rightArm7 = this.rightArm;
			rightArm7.rotateAngleY -= n * 1.2f - n2 * 0.4f;
			final ModelPart leftArm7 = this.leftArm;
			leftArm7.rotateAngleY -= n * 1.2f - n2 * 0.4f;
			final ModelPart modelPart3 = this.rightArm;
			modelPart3.rotateAngleZ += MathHelper.cos(new Object[] { ageInTicks * 0.09f }) * 0.05f + 0.05f;
			final ModelPart leftArm8 = this.leftArm;
			leftArm8.rotateAngleZ -= MathHelper.cos(new Object[] { ageInTicks * 0.09f }) * 0.05f + 0.05f;
			final ModelPart modelPart4 = this.rightArm;
			modelPart4.rotateAngleY += MathHelper.sin(new Object[] { ageInTicks * 0.067f }) * 0.05f;
			final ModelPart leftArm9 = this.leftArm;
			leftArm9.rotateAngleY -= MathHelper.sin(new Object[] { ageInTicks * 0.067f }) * 0.05f;
		}
		// This must stay last, so that the hat gets the head's final angles.
		this.copyModelAngles(new Object[] { this.head, this.hat });
	}

	@Override
	public void copyAttributesFrom(final Object[] array) {
		final ModelBase other = (ModelBase) array[0];
		super.copyAttributesFrom(new Object[] { other });
		if (other instanceof BipedModel) {
			final BipedModel otherBiped = (BipedModel) other;
			this.heldItemState = otherBiped.heldItemState;
			this.attackState = otherBiped.attackState;
			this.isCrouching = otherBiped.isCrouching;
			this.isAiming = otherBiped.isAiming;
		}
	}

	/**
	 * The flag is applied to all seven parts, so the hat is hidden or shown along with the head.
	 */
	public void setVisible(final Object[] array) {
		final boolean b = (boolean) array[0];
		this.head.showModel = b;
		this.hat.showModel = b;
		this.body.showModel = b;
		this.rightArm.showModel = b;
		this.leftArm.showModel = b;
		this.rightLeg.showModel = b;
		this.leftLeg.showModel = b;
	}

	/**
	 * Only the right arm receives the swing progress.
	 */
	public void setArmSwing(final Object[] array) {
		final float progress = (float) array[0];
		this.rightArm.swingArm(new Object[] { progress });
	}
}
