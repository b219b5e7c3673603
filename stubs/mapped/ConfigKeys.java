// Stand-in for the game engine's block property keys that the model mappers read: the property compared with Direction.NONE and the one dropped from the variant.
package mapped;

public class ConfigKeys {
   public static final Object SORT_PROPERTY = "facing";
   public static final Object SORT_ENTRY = "part";
}
