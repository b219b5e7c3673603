/*
 * FlagBehavior variant whose constructor passes false to the parent.
 */
package mapped;

public class FlagBehaviorFalse extends FlagBehavior {

   protected FlagBehaviorFalse() {
      super(false);
   }
}
