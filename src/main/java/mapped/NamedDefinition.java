package mapped;

public class NamedDefinition extends BaseDefinition {
   /**
    * Uses the given name for both of the first two base fields.
    */
   public NamedDefinition(String name) {
      super(name, name, (String)null, new String[]{null}, (String)null, (String)null);
   }
}
