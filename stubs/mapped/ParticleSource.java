// Stand-in for the game engine's projectile dispense behaviour: makes the projectile dispensing for a stack and runs it.
package mapped;

public class ParticleSource implements EffectHandler {
   /** Dispenses (source, stack): launches a copy of the stack. */
   @Override
   public ItemStack2 applyEffect(Object[] args) {
      return this.forStack(new Object[]{args[1]}).applyEffect(args);
   }

   /** The behaviour that launches a copy of the stack (args[0]). */
   public EffectHandler forStack(Object[] args) {
      return new SpawnedParticleEffect(this, (ItemStack2)args[0]);
   }
}
