/*
 * Flags the owner material as requiring a tool during construction and answers false to isSolid,
 * canConnect and canSpread, so checkBlocking returns false too.
 */
package mapped;

public class LimitedModifier extends Modifier {
   public LimitedModifier(Material owner) {
      super(owner);
      Object[] noArgs = new Object[0];
      super.setRequiresTool(noArgs);
   }

   @Override
   public boolean canConnect(Object[] args) {
      return false;
   }

   @Override
   public boolean isSolid(Object[] args) {
      return false;
   }

   @Override
   public boolean canSpread(Object[] args) {
      return false;
   }
}
