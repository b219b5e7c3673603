// Stand-in for the game engine's score criterion: a named value computed over players, registered by name.
package mapped;

public interface Value {
   /** Registered values and events by name (registry is the same map under the name ConstantValue and NamedValue use). */
   java.util.Map<String, Object> REGISTRY = new java.util.HashMap<>();
   java.util.Map<String, Object> registry = REGISTRY;

   String getName(Object[] args);

   /** compute(players): the value for the given players. */
   int compute(Object[] args);

   boolean isAggregate(Object[] args);

   EncodedKind getType(Object[] args);
}
