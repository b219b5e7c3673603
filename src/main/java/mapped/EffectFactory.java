/*
 * Builds an EffectParticle from args holding a World, BlockState2, BlockPos and Integer, in that
 * order.
 */
package mapped;

public interface EffectFactory {
   EffectParticle create(Object[] args);
}
