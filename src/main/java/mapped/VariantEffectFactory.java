/*
 * Takes the same four args as BaseEffectFactory but builds a DirectionSlots from them.
 */
package mapped;

public class VariantEffectFactory implements EffectFactory {
   @Override
   public EffectParticle create(Object[] args) {
      World world = (World)args[0];
      BlockState2 state = (BlockState2)args[1];
      BlockPos pos = (BlockPos)args[2];
      int value = ((Integer)args[3]).intValue();
      return new DirectionSlots(world, state, pos, value);
   }
}
