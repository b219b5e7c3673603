/*
 * Default dispense behaviour: applyEffect is final and always runs playEffect, then
 * playStartSound, then playEndSound, so subclasses change behaviour only by overriding those
 * steps. The default playEffect splits one item off the stack and throws it as an entity through
 * spawnItem, which adds random spread to its motion. The facing comes from the source's light
 * level value through AbstractInventoryBehavior.getFacing, and the end effect encodes it as an
 * index from 0 to 8. A static tag string is shared with subclasses, and spawnItem toggles a static
 * flag on Entity that AbstractParticleEffect reads.
 */
package mapped;

public class ParticleEffect implements EffectHandler {
   private static String tag;

   @Override
   public final ItemStack2 applyEffect(Object[] args) {
      BlockPositioned source = (BlockPositioned)args[0];
      ItemStack2 stack = (ItemStack2)args[1];
      // applyEffect returns the stack that playEffect returns, not the incoming one.
      ItemStack2 result = (ItemStack2)this.playEffect(new Object[]{source, stack});
      this.playStartSound(new Object[]{source});
      int level = source.getLightLevel(new Object[0]);
      // The direction is derived again here rather than passed on from playEffect.
      Direction direction = AbstractInventoryBehavior.getFacing(new Object[]{level});
      this.playEndSound(new Object[]{source, direction});
      return result;
   }

   protected ItemStack playEffect(Object[] args) {
      BlockPositioned source = (BlockPositioned)args[0];
      ItemStack2 stack = (ItemStack2)args[1];
      int level = source.getLightLevel(new Object[0]);
      Direction direction = AbstractInventoryBehavior.getFacing(new Object[]{level});
      Vector3 position = AbstractInventoryBehavior.getPosition(new Object[]{source});
      // speed scales the random jitter in spawnItem.
      int speed = 6;
      // The piece from split is what gets thrown; the original stack object goes back to the
      // caller.
      ItemStack2 split = stack.split(new Object[]{1});
      World world = source.getSource(new Object[0]);
      spawnItem(new Object[]{world, split, speed, direction, position});
      return stack;
   }

   public static void spawnItem(Object[] args) {
      World world = (World)args[0];
      ItemStack2 stack = (ItemStack2)args[1];
      int speed = ((Integer)args[2]).intValue();
      Direction direction = (Direction)args[3];
      Vector3 position = (Vector3)args[4];
      String currentTag = getTag();
      double x = position.getX(new Object[0]);
      double y = position.getY(new Object[0]);
      double z = position.getZ(new Object[0]);
      // Only when the facing's axis matches Direction.DOWN.Y is the start lowered by 0.125 and the
      // shared Entity flag flipped, so that flag alternates with each such spawn.
      if(direction.getAxis(new Object[0]) == Direction.DOWN.Y) {
         y -= 0.125D;
         Entity.setFlag(!Entity.getFlag());
      }

      // The spawn height sits a further 0.15625 below the position; for example, y 64.5 on that
      // axis ends at 64.21875 (64.5 - 0.125 - 0.15625).
      SmokeParticle4 entity = new SmokeParticle4(world, x, y - 0.15625D, z, stack);
      // factor falls between 0.2 and 0.3; facing +x with a random draw of 0.5 gives 0.25, so
      // motionX starts at 0.25 and motionZ at 0.
      double factor = world.random.nextDouble() * 0.1D + 0.2D;
      entity.motionX = direction.getXOffset(new Object[0]) * factor;
      // Upward motion starts at about 0.2 whatever the facing.
      entity.motionY = 0.20000000298023224D;
      entity.motionZ = direction.getZOffset(new Object[0]) * factor;
      // The Gaussian jitter on each axis has a standard deviation of about 0.0075 times speed,
      // which is 0.045 for the default speed of 6.
      entity.motionX += world.random.nextGaussian() * 0.007499999832361937D * speed;
      entity.motionY += world.random.nextGaussian() * 0.007499999832361937D * speed;
      entity.motionZ += world.random.nextGaussian() * 0.007499999832361937D * speed;
      world.addEntity(new Object[]{entity});
   }

   protected void playStartSound(Object[] args) {
      BlockPositioned source = (BlockPositioned)args[0];
      World world = source.getSource(new Object[0]);
      BlockPos pos = source.getBlockPos(new Object[0]);
      world.playEvent(new Object[]{1000, pos, 0});
   }

   protected void playEndSound(Object[] args) {
      BlockPositioned source = (BlockPositioned)args[0];
      Direction direction = (Direction)args[1];
      World world = source.getSource(new Object[0]);
      BlockPos pos = source.getBlockPos(new Object[0]);
      // The index goes out as the event data, so the effect receives the source's facing.
      int index = this.getEffectIndex(new Object[]{direction});
      world.playEvent(new Object[]{2000, pos, index});
   }

   // Packs the direction's x and z offsets (each -1..1) into a single value 0..8
   private int getEffectIndex(Object[] args) {
      Direction direction = (Direction)args[0];
      // For example, x offset 1 and z offset 0 give 2 + 1*3 = 5; offsets -1 and -1 give 0, and 1
      // and 1 give 8.
      return direction.getXOffset(new Object[0]) + 1 + (direction.getZOffset(new Object[0]) + 1) * 3;
   }

   public static void setTag(String tag) {
      ParticleEffect.tag = tag;
   }

   public static String getTag() {
      return tag;
   }

   static {
      if(getTag() != null) {
         setTag("BZHCU");
      }
   }
}
