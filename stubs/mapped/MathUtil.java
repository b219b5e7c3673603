// Stand-in for the game engine's second math helper: clamp, the same as MathHelper's.
package mapped;

public class MathUtil {
   public static float clamp(Object[] args) {
      return MathHelper.clamp(args);
   }
}
