/*
 * Reports the owner material as not solid, not spreading and not connecting. Every other property
 * keeps the Modifier default, and checkBlocking returns false because isSolid is false.
 */
package mapped;

public class BasicModifier extends Modifier {
   public BasicModifier(Material owner) {
      super(owner);
   }

   @Override
   public boolean isSolid(Object[] args) {
      return false;
   }

   @Override
   public boolean canSpread(Object[] args) {
      return false;
   }

   @Override
   public boolean canConnect(Object[] args) {
      return false;
   }
}
