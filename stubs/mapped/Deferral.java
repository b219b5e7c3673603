// Stand-in for the game engine's quick-exit signal: thrown once a packet's handling has been moved onto the game thread.
package mapped;

public final class Deferral extends RuntimeException {
   public static final Deferral SIGNAL = new Deferral();

   private Deferral() {
      this.setStackTrace(new StackTraceElement[0]);
   }

   @Override
   public synchronized Throwable fillInStackTrace() {
      this.setStackTrace(new StackTraceElement[0]);
      return this;
   }
}
