/*
 * A handler that returns the given stack untouched and ignores the source.
 */
package mapped;

final class EffectHandler$1 implements EffectHandler {
   @Override
   public ItemStack2 applyEffect(Object[] args) {
      BlockPositioned source = (BlockPositioned)args[0];
      ItemStack2 stack = (ItemStack2)args[1];
      return stack;
   }
}
