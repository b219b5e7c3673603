// Stand-in for the game engine's dispense-behaviour holder that makes projectile dispensing for a stack.
package mapped;

public class ParticleSource {
   /** The behaviour that launches a copy of the stack (args[0]). */
   public EffectHandler forStack(Object[] args) {
      return new SpawnedParticleEffect(this, (ItemStack2)args[0]);
   }
}
