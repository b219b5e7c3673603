/*
 * Static holder for display settings that setup fills from a Visual's height-to-width ratio, its
 * bounds as text and a flag, plus a fixed level taken from KEY. Each setup call overwrites all
 * four public fields.
 */
package mapped;

public final class LightingSettings {
   public static float ratio;
   public static int maxLevel;
   public static String label;
   public static boolean enabled;
   private static String[] cache;
   private static final long KEY = 0xf41448f768bb0ef2L ^ 0x3395c15468bb0e96L;

   static {
      if (getCache() != null) {
         setCache(new String[5]);
      }
   }

   public static void setup(Object[] args) {
      Visual visual = (Visual)args[0];
      boolean flag = (Boolean)args[1];
      ratio = visual.getHeight() / visual.getWidth();
      maxLevel = (int)KEY;
      label = visual.getBounds().asString(new Object[0]);
      enabled = flag;
   }

   public static void setCache(String[] newCache) {
      cache = newCache;
   }

   public static String[] getCache() {
      return cache;
   }
}
