// Stand-in for the game engine's language table: "key=value" lines of a language file, looked up and formatted; the static ones are the game's loaded language and the fallback language.
package mapped;

public class Translator {
   private static final Translator current = new Translator();
   private static final Translator fallback = new Translator();
   private final java.util.Map<String, String> entries = new java.util.HashMap<>();

   /** The game's loaded language. */
   public static Translator getCurrent() {
      return current;
   }

   /** The fallback language: the game's own (classpath) language file. */
   public static Translator getFallback() {
      return fallback;
   }

   /** Loads "lang/<language>.lang": every pack's file into the loaded language, the top pack winning, and the game's own into the fallback. */
   public static Translator load(Request resources, String language) throws java.io.IOException {
      Attribute id = new Attribute("lang/" + language + ".lang");
      current.entries.clear();
      for (java.io.InputStream in : resources.openAll(new Object[]{id})) {
         try (in) {
            current.read(new Object[]{in});
         }
      }
      fallback.entries.clear();
      java.io.InputStream own = new ClassLoaderResourceSource().getInputStream(new Object[]{Request.pathOf(id)});
      if (own != null) {
         try (own) {
            fallback.read(new Object[]{own});
         }
      }
      return current;
   }

   /** args[0]: an InputStream of "key=value" lines; blank lines and lines starting with '#' are skipped. */
   public void read(Object[] args) throws java.io.IOException {
      java.io.BufferedReader reader = new java.io.BufferedReader(new java.io.InputStreamReader((java.io.InputStream)args[0], java.nio.charset.StandardCharsets.UTF_8));
      String line;
      while ((line = reader.readLine()) != null) {
         int eq = line.indexOf('=');
         if (!line.isEmpty() && line.charAt(0) != '#' && eq > 0) {
            this.entries.put(line.substring(0, eq), line.substring(eq + 1));
         }
      }
   }

   /** args[0]: the key; its text, or the key itself when there is none. */
   public String translate(Object[] args) {
      String key = (String)args[0];
      String text = this.entries.get(key);
      return text == null ? key : text;
   }

   /** args: key, Object[] arguments; the text formatted with the arguments, or "Format error: <text>" if they don't fit. */
   public String translateFormat(Object[] args) {
      String text = this.translate(new Object[]{args[0]});
      try {
         return String.format(text, (Object[])args[1]);
      } catch (java.util.IllegalFormatException e) {
         return "Format error: " + text;
      }
   }

   public boolean hasKey(Object[] args) {
      return this.entries.containsKey((String)args[0]);
   }

   public long getKeyCount(Object[] args) {
      return this.entries.size();
   }

   /** args: key, Object[] arguments; formatted in the current language. */
   public static String format(Object[] args) {
      return current.translateFormat(args);
   }
}
