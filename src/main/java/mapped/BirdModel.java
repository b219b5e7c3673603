/*
 * Builds a six-part box model on a 128x128 texture and poses it from movement and view angles. The
 * constructors chain down to the two-argument one, which creates the body, head, two wings and two
 * legs, and shifts all but the wings vertically by yOffset. animate unpacks its argument array and
 * hands the values, reordered, to applyPose, which turns the body and swings the legs; it then
 * renders every part at the given scale. setupAnim sets wing pitch separately, and both pose
 * methods get their periodic motion from triangleWave.
 */
package mapped;

public class BirdModel extends ModelBase {
	public ModelPart body;

	public ModelPart head;

	public ModelPart leftWing;

	public ModelPart rightWing;

	public ModelPart leftLeg;

	public ModelPart rightLeg;

	/**
	 * Chains through the one-argument constructor, so the model gets scale 0 and a vertical offset
	 * of -7.
	 */
	public BirdModel() {
		this(0.0F);
	}

	public BirdModel(float scale) {
		this(scale, -7.0F);
	}

	/**
	 * scale is passed to every box as its growth amount; yOffset is added to the Y pivot of the
	 * body, head and both legs only.
	 */
	public BirdModel(float scale, float yOffset) {
		this.body = (new ModelPart(this)).setTexSize(new Object[] { Integer.valueOf(128), Integer.valueOf(128)});
		this.body.setPos(new Object[] { Float.valueOf(0.0F), Float.valueOf(0.0F + yOffset), Float.valueOf(-2.0F) });
		this.body
				.texOffs(
						new Object[] { Integer.valueOf(0), Integer.valueOf(0)})
				.addBox(new Object[] {
						Float.valueOf(-4.0F),
						Float.valueOf(-12.0F),
						Float.valueOf(-5.5F),
						Integer.valueOf(8),
						Integer.valueOf(10),
						Integer.valueOf(8),
						Float.valueOf(scale) });
		this.body.texOffs(
				new Object[] { Integer.valueOf(24), Integer.valueOf(0)})
				.addBox(new Object[] {
						Float.valueOf(-1.0F),
						Float.valueOf(-5.0F),
						Float.valueOf(-7.5F),
						Integer.valueOf(2),
						Integer.valueOf(4),
						Integer.valueOf(2),
						Float.valueOf(scale) });
		this.head = (new ModelPart(this)).setTexSize(new Object[] {
				Integer.valueOf(128), Integer.valueOf(128)});
		this.head.setPos(new Object[] { Float.valueOf(0.0F), Float.valueOf(0.0F + yOffset), Float.valueOf(0.0F) });
		this.head.texOffs(
				new Object[] { Integer.valueOf(0), Integer.valueOf(40)})
				.addBox(new Object[] {
						Float.valueOf(-9.0F),
						Float.valueOf(-2.0F),
						Float.valueOf(-6.0F),
						Integer.valueOf(18),
						Integer.valueOf(12),
						Integer.valueOf(11),
						Float.valueOf(scale) });
		// This box grows by scale plus 0.5, so it sits half a unit larger than the other boxes at
		// the same scale.
		this.head.texOffs(
				new Object[] { Integer.valueOf(0), Integer.valueOf(70)})
				.addBox(new Object[] {
						Float.valueOf(-4.5F),
						Float.valueOf(10.0F),
						Float.valueOf(-3.0F),
						Integer.valueOf(9),
						Integer.valueOf(5),
						Integer.valueOf(6),
						Float.valueOf(scale + 0.5F) });
		// The wing pivots use a fixed Y of -7, which equals the default yOffset, so a different
		// yOffset moves the body and legs but not the wings.
		this.leftWing = (new ModelPart(this)).setTexSize(new Object[] {
				Integer.valueOf(128), Integer.valueOf(128)});
		this.leftWing.setPos(new Object[] { Float.valueOf(0.0F), Float.valueOf(-7.0F),
				Float.valueOf(0.0F) });
		// The left wing box spans x from -13 to -9; the right wing's box, at x 9 to 13, mirrors it
		// across the centre.
		this.leftWing.texOffs(
				new Object[] { Integer.valueOf(60), Integer.valueOf(21)})
				.addBox(new Object[] {
						Float.valueOf(-13.0F),
						Float.valueOf(-2.5F),
						Float.valueOf(-3.0F),
						Integer.valueOf(4),
						Integer.valueOf(30),
						Integer.valueOf(6),
						Float.valueOf(scale) });
		this.rightWing = (new ModelPart(this)).setTexSize(new Object[] {
				Integer.valueOf(128), Integer.valueOf(128)});
		this.rightWing.setPos(new Object[] { Float.valueOf(0.0F), Float.valueOf(-7.0F),
				Float.valueOf(0.0F) });
		this.rightWing.texOffs(
				new Object[] { Integer.valueOf(60), Integer.valueOf(58)})
				.addBox(new Object[] {
						Float.valueOf(9.0F),
						Float.valueOf(-2.5F),
						Float.valueOf(-3.0F),
						Integer.valueOf(4),
						Integer.valueOf(30),
						Integer.valueOf(6),
						Float.valueOf(scale) });
		this.leftLeg = (new ModelPart(this, 0, 22)).setTexSize(new Object[] {
				Integer.valueOf(128), Integer.valueOf(128)});
		this.leftLeg
				.setPos(new Object[] { Float.valueOf(-4.0F),
						Float.valueOf(18.0F + yOffset), Float.valueOf(0.0F)});
		this.leftLeg
				.texOffs(
						new Object[] { Integer.valueOf(37), Integer.valueOf(0)})
				.addBox(new Object[] {
						Float.valueOf(-3.5F),
						Float.valueOf(-3.0F),
						Float.valueOf(-3.0F),
						Integer.valueOf(6),
						Integer.valueOf(16),
						Integer.valueOf(5),
						Float.valueOf(scale) });
		this.rightLeg = (new ModelPart(this, 0, 22)).setTexSize(new Object[] {
				Integer.valueOf(128), Integer.valueOf(128)});
		this.rightLeg.mirror = true;
		this.rightLeg.texOffs(
				new Object[] { Integer.valueOf(60), Integer.valueOf(0)}).setPos(
						new Object[] { Float.valueOf(5.0F),
								Float.valueOf(18.0F + yOffset),
								Float.valueOf(0.0F)});
		this.rightLeg.addBox(new Object[] {
				Float.valueOf(-3.5F),
				Float.valueOf(-3.0F),
				Float.valueOf(-3.0F),
				Integer.valueOf(6),
				Integer.valueOf(16),
				Integer.valueOf(5),
				Float.valueOf(scale) });
	}

	/**
	 * Expects entity, limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale in that
	 * order, each a Float except the entity; a wrong type throws ClassCastException.
	 */
	@Override
	public void animate(Object[] arguments) {
		Entity entity = (Entity) arguments[0];
		float limbSwing = ((Float) arguments[1]).floatValue();
		float limbSwingAmount = ((Float) arguments[2]).floatValue();
		float ageInTicks = ((Float) arguments[3]).floatValue();
		float headYaw = ((Float) arguments[4]).floatValue();
		float headPitch = ((Float) arguments[5]).floatValue();
		float scale = ((Float) arguments[6]).floatValue();
		// The pose is applied before any part renders, so every part draws with this frame's
		// rotations; the entity moves from index 0 to index 6 to match applyPose's layout.
		applyPose(new Object[] { Float.valueOf(limbSwing), Float.valueOf(limbSwingAmount),
				Float.valueOf(ageInTicks), Float.valueOf(headYaw), Float.valueOf(headPitch),
				Float.valueOf(scale), entity });
		this.body.render(new Object[] { Float.valueOf(scale) });
		this.head.render(new Object[] { Float.valueOf(scale) });
		this.leftLeg.render(new Object[] { Float.valueOf(scale) });
		this.rightLeg.render(new Object[] { Float.valueOf(scale) });
		this.leftWing.render(new Object[] { Float.valueOf(scale) });
		this.rightWing.render(new Object[] { Float.valueOf(scale) });
	}

	@Override
	public void applyPose(Object[] args) {
		float limbSwing = ((Float) args[0]).floatValue();
		float limbSwingAmount = ((Float) args[1]).floatValue();
		float ageInTicks = ((Float) args[2]).floatValue();
		float headYaw = ((Float) args[3]).floatValue();
		float headPitch = ((Float) args[4]).floatValue();
		float scale = ((Float) args[5]).floatValue();
		Entity entity = (Entity) args[6];
		// Dividing by 57.295776 (180/pi) turns degrees into radians, e.g. a yaw of 90 gives about
		// 1.571. The view angles turn the body part.
		this.body.yRot = headYaw / 57.295776F;
		this.body.xRot = headPitch / 57.295776F;
		// The legs swing with opposite signs over a period of 13; with limbSwingAmount 1 and a
		// wave of 1 the left leg gets -1.5 rad and the right +1.5.
		this.leftLeg.xRot = -1.5F * triangleWave(new Object[] { Float.valueOf(limbSwing),
				Float.valueOf(13.0F)}) * limbSwingAmount;
		this.rightLeg.xRot = 1.5F * triangleWave(new Object[] { Float.valueOf(limbSwing),
				Float.valueOf(13.0F)}) * limbSwingAmount;
		// yaw is reset each call so no leftover leg twist carries between frames.
		this.leftLeg.yRot = 0.0F;
		this.rightLeg.yRot = 0.0F;
	}

	@Override
	public void setupAnim(Object[] args) {
		LivingEntity2 livingEntity = (LivingEntity2) args[0];
		float limbSwing = ((Float) args[1]).floatValue();
		float limbSwingAmount = ((Float) args[2]).floatValue();
		float partialTicks = ((Float) args[3]).floatValue();
		String modelName = ModelBase.getModelName();
		// args[0] must be an Animal for the tick count and health reads, or the cast throws.
		int tickCount = ((Animal) livingEntity).getTickCount(new Object[0]);

		// Over a period of 10 ticks this gives -2 + 1.5 * [-1, 1], i.e. -3.5 to -0.5 rad.
		this.leftWing.xRot = (-2.0F + 1.5F * triangleWave(new Object[] {
				Float.valueOf(tickCount - partialTicks), Float.valueOf(10.0F)}));
		this.rightWing.xRot = (-2.0F + 1.5F * triangleWave(new Object[] {
				Float.valueOf(tickCount - partialTicks), Float.valueOf(10.0F)}));
		float health = ((Animal) livingEntity).getHealth(new Object[0]);
        // With a period of 70 the health term moves the value only between -0.825 and -0.775.
        this.leftWing.xRot = (-0.8F + 0.025F * triangleWave(new Object[] {
                Float.valueOf(health), Float.valueOf(70.0F)}));
		this.rightWing.xRot = (0.0F);

		// These are the last writes to the wing pitch before the method returns. With
		// limbSwingAmount 1 and a wave of 1, left is 1.3 and right -1.7; a limbSwingAmount of 0
		// gives 0 for both.
		this.leftWing.xRot = ((-0.2F + 1.5F * triangleWave(new Object[] {
				Float.valueOf(limbSwing), Float.valueOf(13.0F)})) * limbSwingAmount);
		this.rightWing.xRot = ((-0.2F - 1.5F * triangleWave(new Object[] {
				Float.valueOf(limbSwing), Float.valueOf(13.0F)})) * limbSwingAmount);
	}

	/**
	 * Maps value onto a triangle wave between -1 and 1 for non-negative value. With period 13,
	 * value 0 gives 1, 3.25 gives 0 and 6.5 gives -1. Because Java's % keeps the sign of the
	 * dividend, a negative value can give up to 3, e.g. -6.5 gives 3.
	 */
	private float triangleWave(Object[] args) {
		float value = ((Float) args[0]).floatValue();
		float period = ((Float) args[1]).floatValue();
		return (Math.abs(value % period - period * 0.5F) - period * 0.25F) / (period * 0.25F);
	}
}
