/*
 * Makes its owner sprint and look at the nearest visible player within range for a random 40 to 79
 * ticks. canExecute picks and stores the player. startExecuting starts sprinting and sets the
 * timer. updateTask aims the look at the player's eyes and counts the timer down. resetTask stops
 * sprinting and drops the player.
 */
package mapped;

public class FollowEntityGoal extends Goal {
    private LivingEntity owner;
    private Player2 followed;
    private World world;
    private float range;
    private int timer;

    public FollowEntityGoal(LivingEntity owner, float range) {
        this.owner = owner;
        this.world = owner.world;
        this.range = range;
        this.setMutexBits(new Object[]{2});
    }

    @Override
    public boolean canExecute(Object[] param) {
        this.followed = this.world.getClosestPlayer(new Object[]{this.owner, (double) this.range});
        if (this.followed == null) {
            return false;
        }
        return this.isTargetValid(this.followed);
    }

    @Override
    public boolean shouldContinueExecuting(Object[] param) {
        if (!this.followed.isAlive(new Object[0])) {
            return false;
        }
        // Compares squared distance with squared range, which avoids a square root. A range of 8
        // allows a squared distance of up to 64.
        if (this.owner.getDistanceSq(new Object[]{this.followed}) > (double) (this.range * this.range)) {
            return false;
        }
        // Stops once the timer runs out or the owner can no longer see the player.
        return this.timer > 0 && this.isTargetValid(this.followed);
    }

    @Override
    public void startExecuting(Object[] param) {
        this.owner.setSprinting(new Object[]{true});
        this.timer = 40 + this.owner.getRandom(new Object[0]).nextInt(40);
    }

    @Override
    public void resetTask(Object[] param) {
        this.owner.setSprinting(new Object[]{false});
        this.followed = null;
    }

    @Override
    public void updateTask(Object[] param) {
        // The look target is at eye height: posY plus the eye height, with a yaw limit of 10
        // degrees.
        this.owner.getLookHelper(new Object[0]).setTargetPosition(new Object[]{this.followed.posX, this.followed.posY + (double) this.followed.getEyeHeight(new Object[0]), this.followed.posZ, 10.0f, this.owner.getLookSpeed(new Object[0])});
        --this.timer;
    }

    // Marks the player's inventory dirty; the player is accepted while the owner sees it
    private boolean isTargetValid(Player2 playerEntity) {
        playerEntity.inventory.markDirty(new Object[0]);
        return this.owner.getSenses(new Object[0]).canSee(new Object[]{playerEntity});
    }
}
