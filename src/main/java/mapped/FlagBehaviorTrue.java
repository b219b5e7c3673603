/*
 * FlagBehavior variant whose constructor passes true to the parent.
 */
package mapped;

public class FlagBehaviorTrue extends FlagBehavior {

   protected FlagBehaviorTrue() {
      super(true);
   }
}
