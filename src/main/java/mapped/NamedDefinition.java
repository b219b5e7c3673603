/*
 * The given name becomes both of the first two constructor arguments, and the rest are fixed to
 * null or to a one-element array holding null.
 */
package mapped;

public class NamedDefinition extends BaseDefinition {
   public NamedDefinition(String name) {
      super(name, name, null, new String[]{null}, null, null);
   }
}
