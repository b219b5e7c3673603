// Stand-in for the game engine's Value.
package mapped;

public class Value {
   /** Registered events by id. (added by resource) */
   public static final java.util.Map<String, Object> REGISTRY = new java.util.HashMap<>();
}
