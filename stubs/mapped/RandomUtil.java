// Stand-in for the game engine's random helper.
package mapped;

import java.util.Random;

public class RandomUtil {
   private static final Random RANDOM = new Random();

   /** A number between min (args[0]) and max (args[1]), cut to an int. */
   public static int randomBetween(Object[] args) {
      double min = ((Number)args[0]).doubleValue();
      double max = ((Number)args[1]).doubleValue();
      return (int)(min + RANDOM.nextDouble() * (max - min));
   }
}
