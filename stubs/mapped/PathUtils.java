// Stand-in for the game engine's path string helpers.
package mapped;

public class PathUtils {
   /** args: path, prefix, separator. Drops the prefix, then turns the separator into the file system's. */
   public static String normalize(Object[] args) {
      String path = removePrefix(new Object[]{args[0], args[1]});
      return path.replace((String)args[2], java.io.File.separator);
   }

   /** args: text, prefix. The text without the prefix when it starts with it. */
   public static String removePrefix(Object[] args) {
      String text = (String)args[0];
      String prefix = (String)args[1];
      return text != null && prefix != null && text.startsWith(prefix) ? text.substring(prefix.length()) : text;
   }
}
