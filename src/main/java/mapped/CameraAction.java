/*
 * Makes a single-item transportation action whose use casts a 5-block ray from the player's eye
 * along their view direction. The ray trace result is discarded and the same stack is returned.
 */
package mapped;

public class CameraAction extends ActionBase {
    public CameraAction() {
        this.maxStackSize = 1;
        ActionType actionType = ActionType.TRANSPORTATION;
        this.setCreativeTab(new Object[]{actionType});
    }

    @Override
    public ItemStack updateView(Object[] args) {
        ItemStack stack = (ItemStack)args[0];
        World world = (World)args[1];
        Player2 player = (Player2)args[2];
        int checkValue = ItemStack.getCheckValue();
        // A fixed factor of 1.0 makes every interpolation below yield the current pitch, yaw and
        // position exactly.
        float partialTicks = 1.0F;

        float pitch = player.prevPitch + (player.pitch - player.prevPitch) * partialTicks;
        float yaw = player.prevYaw + (player.yaw - player.prevYaw) * partialTicks;
        double eyeX = player.prevPosX + (player.posX - player.prevPosX) * partialTicks;
        double eyeY = player.prevPosY + (player.posY - player.prevPosY) * partialTicks + player.getEyeHeight(new Object[0]);
        double eyeZ = player.prevPosZ + (player.posZ - player.prevPosZ) * partialTicks;
        Vec3 start = new Vec3(eyeX, eyeY, eyeZ);
        // 0.017453292 converts degrees to radians. Subtracting pi turns yaw 0 into cos = -1, sin =
        // 0, and with the negated pitch cosine below the Z direction comes out as +1.
        float yawCos = MathHelper.cos(new Object[]{-yaw * 0.017453292F - 3.1415927F});
        float yawSin = MathHelper.sin(new Object[]{-yaw * 0.017453292F - 3.1415927F});
        // Negated so that pitch 0 gives -1, which flips the yaw terms the right way. Pitch 90
        // gives pitchSin = -1, so the ray points straight down.
        float pitchCos = -MathHelper.cos(new Object[]{-pitch * 0.017453292F});
        float pitchSin = MathHelper.sin(new Object[]{-pitch * 0.017453292F});
        float directionX = yawSin * pitchCos;
        float directionZ = yawCos * pitchCos;
        double reach = 5.0;
        Vec3 end = start.add(new Object[]{directionX * reach, pitchSin * reach, directionZ * reach});
        // The boolean true is passed as the third ray-trace argument. The return value is ignored,
        // so this call has no effect on the result.
        world.rayTraceBlocks(new Object[]{start, end, true});
        return stack;
    }
}
