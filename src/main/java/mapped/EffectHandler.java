/*
 * A handler takes a source and a stack in args; NOOP returns args[1] unchanged.
 */
package mapped;

public interface EffectHandler {
   EffectHandler NOOP = args -> (ItemStack2) args[1];

   ItemStack2 applyEffect(Object[] args);
}
