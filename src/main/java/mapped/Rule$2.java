/*
 * Accepts a value only if the inherited bounded check passes and it exceeds 4.
 */
package mapped;

final class Rule$2 extends Rule.Bounded {
   Rule$2(Class type, int min, int max) {
      super(type, min, max);
   }

   @Override
   public boolean matches(Object[] args) {
      int value = (Integer)args[0];
      return super.matches(new Object[]{value}) && value > 4;
   }
}
