// Stand-in for the game engine's standing-sign-like block properties: the 16-step rotation; also makes the integer properties other blocks use.
package mapped;

public class RotationProperties {
   public static final AttributeKey ROTATION = range("rotation", 0, 15);

   /** An integer property with the values min..max. */
   public static AttributeKey range(String name, int min, int max) {
      return new AttributeKey(name, min, max);
   }
}
