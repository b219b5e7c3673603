/*
 * Routes translation lookups to two Translator instances captured once when the class loads. The
 * current translator handles normal lookups, formatting, key checks and counts, and the fallback
 * one is used only by translateFallback.
 */
package mapped;

public class Translations {
   /**
    * The game's loaded language and the fallback language.
    */
   private static Translator primary = null;
   private static Translator fallback = null;

   public static String translate(Object[] args) {
      String key = (String)args[0];
      return primary.translate(new Object[]{key});
   }

   public static String translateFormat(Object... args) {
      String key = (String)args[0];
      Object[] formatArgs = (Object[])args[1];
      Translator translator = primary;
      Object[] callArgs = new Object[2];
      callArgs[1] = formatArgs;
      // Packs the key first and the format arguments second, the same key-then-arguments order
      // this method receives.
      callArgs[0] = key;
      return translator.translateFormat(callArgs);
   }

   public static String translateFallback(Object[] args) {
      String key = (String)args[0];
      return fallback.translate(new Object[]{key});
   }

   public static boolean hasKey(Object[] args) {
      String key = (String)args[0];
      return primary.hasKey(new Object[]{key});
   }

   public static long getKeyCount(Object[] args) {
      return primary.getKeyCount(new Object[0]);
   }

   static {
      Object[] unused = new Object[0];
      // Read once at class load, so later calls keep using these objects, and a different
      // Translator returned by getCurrent afterwards is not picked up.
      primary = Translator.getCurrent();
      fallback = Translator.getFallback();
   }
}
