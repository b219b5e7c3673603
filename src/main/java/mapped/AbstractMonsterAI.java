/*
 * Base for hostile-style entities: pushable, targetable and not persistent. It spawns only where
 * the world reports its bounding box unobstructed, and gives 1 to 3 experience. Each task update
 * runs a cooldown that ends in an attack sound.
 */
package mapped;

public abstract class AbstractMonsterAI extends Entity2 implements Marker3 {

   public AbstractMonsterAI(World world) {
      super(world);
   }

   @Override
   public boolean canBePushed(Object[] params) {
      return true;
   }

   @Override
   public int getMaxHealthTicks(Object[] params) {
      return 120;
   }

   @Override
   public boolean canHaveTarget(Object[] params) {
      return true;
   }

   @Override
   public boolean canSpawnAt(Object[] params) {
      return this.world.isUnobstructed(new Object[]{this.getBoundingBox(new Object[0]), this});
   }

   @Override
   public boolean isPersistent(Object[] params) {
      return false;
   }

   @Override
   protected boolean canMoveFreely(Object[] params) {
      return true;
   }

   @Override
   protected int getExperienceAmount(Object[] params) {
      Player2 player = (Player2)params[0];
      // nextInt(3) yields 0 to 2, so the result is 1, 2 or 3.
      return 1 + this.world.random.nextInt(3);
   }

   @Override
   public void updateTasks(Object[] params) {
      EntityCache.SHARED.toArray();
      int cooldown = this.getCooldown(new Object[0]);
      super.updateTasks(new Object[0]);
      // Without a target, or when peaceful, control skips to the end and the cooldown is set to
      // 300.
      if (this.hasTarget(new Object[0]) && !this.isPeaceful(new Object[0])) {
         cooldown--;
         Object[] cooldownParams = new Object[]{cooldown};
         this.setCooldown(cooldownParams);
         // The check reads the cooldown back through the getter. Counting down one per call, a
         // cooldown of 300 reaches -20 after 320 calls. Only then does the sound play, and the
         // last line sets it to 300 again.
         if (this.getCooldown(new Object[0]) != -20) {
            return;
         }

         this.setCooldown(new Object[]{0});
         SoundEvent sound = SoundEvent.ATTACK;
         this.playSound(new Object[]{sound, 2.0F});
      }

      this.setCooldown(new Object[]{300});
   }
}
