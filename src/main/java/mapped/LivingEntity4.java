package mapped;

public abstract class LivingEntity4 extends Entity2
{
    public LivingEntity4(final World world) {
        super(world);
    }
    
    @Override
    public void setMovement(final float pitch, final float yaw) {
    }
    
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
            this.motionX *= 0.800000011920929;
            this.motionY *= 0.800000011920929;
            this.motionZ *= 0.800000011920929;
        }
        else if (this.isInLava()) {
            this.moveRelative(strafe, forward, 0.02f);
            this.moveEntity(this.motionX, this.motionY, this.motionZ);
            this.motionX *= 0.5;
            this.motionY *= 0.5;
            this.motionZ *= 0.5;
        }
        else {
        float n = 0.91f;
        if (this.onGround) {
            // Ground friction comes from the block under the box's bottom, times 0.91.
            n = this.world.getBlockState(new BlockPos(MathHelper.floor(this.posX), MathHelper.floor(this.getBoundingBox().minY) - 1, MathHelper.floor(this.posZ))).lookup(new Object[0]).slipperiness * 0.91f;
        }
        // For slipperiness 0.6: n = 0.546, n³ ≈ 0.1628, so the acceleration is ≈ 0.1. Icier blocks
        // give a smaller acceleration.
        float _slipperiness = this.onGround ? (0.1f * (0.16277136f / (n * n * n))) : 0.02f;
        this.moveRelative(strafe, forward, _slipperiness);
        float n2 = 0.91f;
        // Read again before moving, so it matches n for the same block.
        if (this.onGround) {
            n2 = this.world.getBlockState(new BlockPos(MathHelper.floor(this.posX), MathHelper.floor(this.getBoundingBox().minY) - 1, MathHelper.floor(this.posZ))).lookup(new Object[0]).slipperiness * 0.91f;
        }
        this.moveEntity(this.motionX, this.motionY, this.motionZ);
        this.motionX *= n2;
        this.motionY *= n2;
        this.motionZ *= n2;
        }
        this.prevLimbSwingAmount = this.limbSwingAmount;
        final double n3 = this.posX - this.prevPosX;
        final double n4 = this.posZ - this.prevPosZ;
        // Four times the horizontal distance moved, capped at 1, e.g. 0.25 per tick gives 1.
        float n5 = MathHelper.sqrt(n3 * n3 + n4 * n4) * 4.0f;
        if (n5 > 1.0f) {
            n5 = 1.0f;
        }
        // Eases 40% of the way toward the target each tick.
        this.limbSwingAmount += (n5 - this.limbSwingAmount) * 0.4f;
        this.limbSwing += this.limbSwingAmount;
    }
    
    public boolean canBePushed() {
        return false;
    }
}
