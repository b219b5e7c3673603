/*
 * Randomly makes the mob look in one direction for a short while. It starts on a 2% roll, then
 * picks a random angle and a timer of 20 to 39. On each update it aims the look target one block
 * out along that angle, at eye height.
 */
package mapped;

public class ParticleSpawnGoal extends Goal
{
    private Entity2 mob;
    private double offsetX;
    private double offsetZ;
    private int timer;
    
    public ParticleSpawnGoal(final Entity2 mob) {
        this.mob = mob;
        this.setMutexBits(new Object[]{3});
    }
    
    @Override
    public boolean canExecute(final Object[] array) {
        return this.mob.getRandom(new Object[0]).nextFloat() < 0.02f;
    }
    
    @Override
    public boolean shouldContinueExecuting(final Object[] array) {
        // This stays true until the timer drops below zero, so a timer of 20 lasts through 21
        // decrements.
        return this.timer >= 0;
    }
    
    @Override
    public void startExecuting(final Object[] array) {
        final double angle = 6.283185307179586 * this.mob.getRandom(new Object[0]).nextDouble();
        this.offsetX = Math.cos(angle);
        this.offsetZ = Math.sin(angle);
        this.timer = 20 + this.mob.getRandom(new Object[0]).nextInt(20);
    }
    
    @Override
    public void updateTask(final Object[] array) {
        --this.timer;
        this.mob.getLookController(new Object[0]).setTargetPosition(new Object[]{this.mob.posX + this.offsetX, this.mob.posY + this.mob.getEyeHeight(new Object[0]), this.mob.posZ + this.offsetZ, 10.0f, this.mob.getSpeed(new Object[0])});
    }
}
