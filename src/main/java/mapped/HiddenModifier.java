/*
 * Makes the owner material a full cube with light level 1 and reports it as liquid. It is neither
 * solid nor connecting, while canSpread keeps the base value of true.
 */
package mapped;

public class HiddenModifier extends Modifier {
   public HiddenModifier(Material owner) {
      super(owner);
      Object[] noArgs = new Object[0];
      this.setFullCube(noArgs);
      noArgs = new Object[0];
      this.setLightLevel(noArgs);
   }

   @Override
   public boolean isSolid(Object[] args) {
      return false;
   }

   @Override
   public boolean canConnect(Object[] args) {
      return false;
   }

   @Override
   public boolean isLiquid(Object[] args) {
      return true;
   }
}
