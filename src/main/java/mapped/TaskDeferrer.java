package mapped;

public class TaskDeferrer {

   public static void runOrDefer(Object[] args) throws Deferral {
      Packet packet = (Packet) args[0];
      BaseListener listener = (BaseListener) args[1];
      FutureProvider executor = (FutureProvider) args[2];
      if (!executor.isOnGameThread(new Object[0])) {
         Runnable task = new Runnable() {
            @Override
            public void run() {
               packet.handle(new Object[]{listener});
            }
         };
         executor.execute(new Object[]{task});
         throw Deferral.SIGNAL;
      }
   }

   private static Deferral passThrough(Deferral deferral) {
      return deferral;
   }
}
