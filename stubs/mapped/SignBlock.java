// Stand-in for the game engine's standing and wall signs: the project's sign block with its rotation or facing, dropping the sign item.
package mapped;

public class SignBlock extends TimedItemBehavior {
   /** The property for the state container the base constructor asks for. */
   private static Property pending;

   /** A sign whose states have the property (args[0]). */
   public static SignBlock with(Object[] args) {
      pending = (Property)args[0];
      return new SignBlock();
   }

   @Override
   protected StateBuilder createStateBuilder(Object[] args) {
      return new StateBuilder(this, pending);
   }

   @Override
   public ActionBase getOutcome(Object[] args) {
      return ItemType.SIGN;
   }
}
