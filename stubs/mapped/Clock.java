// Stand-in for the game engine's frame clock: the milliseconds since start and the time since the previous getDeltaTime call.
package mapped;

public class Clock {
   private static final long START = System.currentTimeMillis();
   private static int last;

   public static int getTime() {
      return (int) (System.currentTimeMillis() - START);
   }

   public static int getDeltaTime() {
      int now = getTime(), delta = now - last;
      last = now;
      return delta;
   }
}
