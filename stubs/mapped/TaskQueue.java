// Stand-in for the game engine's TaskQueue.
package mapped;

public class TaskQueue {
   // Obfuscation leftover called as a static (CaseInsensitiveMap): a plain flag. (added by start)
   private static boolean flagValue;

   public static boolean getFlagValue() {
      return flagValue;
   }
}
