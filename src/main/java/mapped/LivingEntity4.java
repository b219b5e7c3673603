/*
 * Moves a living entity freely in three dimensions, and this step adds no gravity. Each tick the
 * heading is applied with a small acceleration, the entity moves, and all three motion axes decay
 * by a factor set by the medium. Water is checked first, then lava, then air or ground. After
 * that, limb swing eases toward the horizontal speed. setMovement and handleTeleport are empty
 * overrides, and canBePushed returns false.
 */
package mapped;

public abstract class LivingEntity4 extends Entity2
{
    public LivingEntity4(final World world) {
        super(world);
    }
    
    /**
     * Empty override, so calls leave motion unchanged.
     */
    @Override
    public void setMovement(final float pitch, final float yaw) {
    }
    
    /**
     * Empty override, so teleport handling leaves the entity as it is.
     */
    @Override
    protected void handleTeleport(final double posX, final boolean especial, final BlockState data, final BlockPos pos) {
    }
    
    /**
     * Water drag applies in water, else lava drag in lava, else the air or ground step below
     * runs.
     */
    @Override
    public void moveWithHeading(final float strafe, final float forward) {
        final boolean attributesEnabled = Attributes.isEnabled();
        if (this.isInWater()) {
            this.moveRelative(strafe, forward, 0.02f);
            this.moveEntity(this.motionX, this.motionY, this.motionZ);
            // Water keeps 80% of the motion per tick on every axis, vertical included.
            this.motionX *= 0.800000011920929;
            this.motionY *= 0.800000011920929;
            this.motionZ *= 0.800000011920929;
        }
        else if (this.isInLava()) {
            this.moveRelative(strafe, forward, 0.02f);
            this.moveEntity(this.motionX, this.motionY, this.motionZ);
            // Lava keeps half, so motion there fades faster than in water.
            this.motionX *= 0.5;
            this.motionY *= 0.5;
            this.motionZ *= 0.5;
        }
        else {
        // 0.91 is the airborne decay; on ground it becomes the block's slipperiness times 0.91.
        float friction = 0.91f;
        if (this.onGround) {
            // Looks at the block just below the feet: with minY 64.0 the lookup uses y 63.
            friction = this.world.getBlockState(new BlockPos(MathHelper.floor(this.posX), MathHelper.floor(this.getBoundingBox().minY) - 1, MathHelper.floor(this.posZ))).lookup(new Object[0]).slipperiness * 0.91f;
        }
        // For slipperiness 0.6: friction = 0.546, friction³ ≈ 0.1628, so the acceleration is ≈ 0.1. Icier blocks
        // give a smaller acceleration.
        float acceleration = this.onGround ? (0.1f * (0.16277136f / (friction * friction * friction))) : 0.02f;
        this.moveRelative(strafe, forward, acceleration);
        float friction2 = 0.91f;
        // Read again before moving, so it matches friction for the same block.
        if (this.onGround) {
            friction2 = this.world.getBlockState(new BlockPos(MathHelper.floor(this.posX), MathHelper.floor(this.getBoundingBox().minY) - 1, MathHelper.floor(this.posZ))).lookup(new Object[0]).slipperiness * 0.91f;
        }
        this.moveEntity(this.motionX, this.motionY, this.motionZ);
        // Decay also applies to motionY, so vertical speed fades in air as well.
        this.motionX *= friction2;
        this.motionY *= friction2;
        this.motionZ *= friction2;
        }
        this.prevLimbSwingAmount = this.limbSwingAmount;
        // The horizontal distance moved since the previous position drives the swing.
        final double dx = this.posX - this.prevPosX;
        final double dz = this.posZ - this.prevPosZ;
        // Scaled by 4 and capped at 1: dx 0.3 and dz 0.4 give 0.5 * 4 = 2, which is capped to 1.
        float swing = MathHelper.sqrt(dx * dx + dz * dz) * 4.0f;
        if (swing > 1.0f) {
            swing = 1.0f;
        }
        // Eases 40% of the way toward the target on each call: starting at 0 with a target of 1
        // gives 0.4, then 0.64.
        this.limbSwingAmount += (swing - this.limbSwingAmount) * 0.4f;
        this.limbSwing += this.limbSwingAmount;
    }
    
    /**
     * Fixed at false for this class and any subclass that does not override it.
     */
    public boolean canBePushed() {
        return false;
    }
}
