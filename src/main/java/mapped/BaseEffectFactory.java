/*
 * Creates the base EffectParticle from a world, block state, position and integer, which must sit
 * in args in that order.
 */
package mapped;

public class BaseEffectFactory implements EffectFactory {
   @Override
   public EffectParticle create(Object[] args) {
      World world = (World)args[0];
      BlockState2 state = (BlockState2)args[1];
      BlockPos pos = (BlockPos)args[2];
      int value = ((Integer)args[3]).intValue();
      return new EffectParticle(world, state, pos, value);
   }
}
