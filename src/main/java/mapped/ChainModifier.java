/*
 * Marks the owner material as a full cube during construction and answers false to isSolid,
 * canSpread and canConnect, so checkBlocking also returns false.
 */
package mapped;

public class ChainModifier extends Modifier {
   public ChainModifier(Material owner) {
      super(owner);
      Object[] noArgs = new Object[0];
      super.setFullCube(noArgs);
   }

   @Override
   public boolean canSpread(Object[] args) {
      return false;
   }

   @Override
   public boolean canConnect(Object[] args) {
      return false;
   }

   @Override
   public boolean isSolid(Object[] args) {
      return false;
   }
}
