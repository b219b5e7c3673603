/*
 * A Modifier whose only change is that isSolid returns false.
 */
package mapped;

final class Modifier$1 extends Modifier {
   Modifier$1(Material owner) {
      super(owner);
   }

   @Override
   public boolean isSolid(Object[] args) {
      return false;
   }
}
