// Stand-in for the client's module guard: a static check a module runs before acting; it counts the checks.
package mapped;

public class ModuleGuard {
   public static int checks;

   public static void check() {
      checks++;
   }
}
