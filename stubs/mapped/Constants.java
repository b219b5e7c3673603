// Stand-in for the game engine's shared constants: resource source names and the view settings the render-cell ray reads.
package mapped;

public class Constants {
   public static final String CLASSPATH_SOURCE_NAME = "classpath";
   public static final String EMPTY_SOURCE_NAME = "none";
   /** The camera pitch in degrees. */
   public static float pitch;
   /** The fog distance; 0 means none is set. */
   public static float maxDistance;

   public static float getMaxDistance(Object[] args) {
      return maxDistance;
   }
}
