package mapped;

public interface EffectHandler {
   EffectHandler NOOP = null;

   /**
    * Takes the source and the stack in args and returns the resulting stack.
    */
   ItemStack2 applyEffect(Object[] args);
}
