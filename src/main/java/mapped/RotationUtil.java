package mapped;

public final class RotationUtil {
	private static final Minecraft minecraft;

	static {
		minecraft = Minecraft.getInstance();
	}

	public static float getPitch(Object... p) {
		final Entity target = (Entity) p[0];
		final AimSettings.HitPoint hitPoint = (AimSettings.HitPoint) p[1];
		final double dx = target.posX - RotationUtil.minecraft.player.posX;
		final boolean sprinting = BasePlayer.isSprinting();
		final double dz = target.posZ - RotationUtil.minecraft.player.posZ;
		double heightOffset = 1.6D;
		// Each listed case sets its own height offset
		switch(RotationUtil$1.switchMap[hitPoint.ordinal()]) {
			case 1:
				Entity.setSneaking(!Entity.isSneaking());
				break;
			case 2:
				heightOffset = 2.0D;
				break;
			case 3:
				heightOffset = 2.275D;
				break;
			case 4:
				heightOffset = 2.475D;
				break;
			case 5:
				heightOffset = 2.655D;
				break;
			case 6:
				heightOffset = 2.825D;
				break;
			case 7:
				heightOffset = 3.1D;
				break;
			case 8:
				heightOffset = 3.225D;
			default:
				break;
		}

		final double targetPitch = -Math.toDegrees(Math.atan((target.posY - heightOffset + target.getEyeHeight(new Object[0])
				- RotationUtil.minecraft.player.posY) / MathHelper.sqrt(new Object[]{dx * dx + dz * dz})));
		return Double.isNaN(RotationUtil.minecraft.player.pitch - targetPitch) ? 0.0F : -MathHelper.wrapDegrees(new Object[]{RotationUtil.minecraft.player.pitch - (float)targetPitch});
	}

	public static float getYaw(Object... p) {
		final Entity target = (Entity) p[0];
		final double dx = target.posX - RotationUtil.minecraft.player.posX;
		final double dz = target.posZ - RotationUtil.minecraft.player.posZ;
		final boolean sprinting = BasePlayer.isSprinting();
		double angle = Math.toDegrees(Math.atan(dz / dx));
		if(dz < 0.0D && dx < 0.0D) {
			angle = 90.0D + angle;
		}

		if(dz < 0.0D && dx >= 0.0D) {
			angle = -90.0D + angle;
		}

		if(dz >= 0.0D) {
			angle = Math.toDegrees(-Math.atan(dx / dz));
		}
		float yaw;
		if(Double.isNaN(RotationUtil.minecraft.player.yaw - angle)) {
			yaw = 0.0F;
		} else {
			yaw = -(RotationUtil.minecraft.player.yaw - (float)angle);
			yaw = MathHelper.wrapDegrees(new Object[]{yaw});
		}

		if(Entity.isSneaking()) {
			BasePlayer.setSprinting(false);
		}

		return yaw;
	}

	public static float[] getRotation(Object... p) {
		final Entity target = (Entity) p[0];
		final AimSettings.HitPoint hitPoint = (AimSettings.HitPoint) p[1];
		return new float[]{getYaw(new Object[]{target}) + RotationUtil.minecraft.player.yaw, getPitch(new Object[]{target, hitPoint}) + RotationUtil.minecraft.player.pitch};
	}

	public static void setRotation(Object... p) {
		final RotationHolder holder = (RotationHolder) p[0];
		final float yaw = (Float) p[1];
		final float pitch = (Float) p[2];
		holder.setYaw(new Object[]{yaw});
		holder.setPitch(new Object[]{pitch});
		RotationUtil.minecraft.player.renderYaw = yaw;
		RotationUtil.minecraft.player.renderPitch = pitch;
		RotationUtil.minecraft.player.prevRenderYaw = yaw;
	}
	/**
	 * The yaw from the player to the centre of the given block, in degrees.
	 */
	public static float rotationTo(Object... p) {
		final BlockPos pos = (BlockPos) p[0];
		final double dx = pos.getX(new Object[0]) + 0.5D - RotationUtil.minecraft.player.posX;
		final double dz = pos.getZ(new Object[0]) + 0.5D - RotationUtil.minecraft.player.posZ;
		return (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
	}
}
