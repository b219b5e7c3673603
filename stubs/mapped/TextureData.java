// Stand-in for the game engine's font renderer as a screen holds it: fixed 6-px characters, 9-px lines, word wrapping; drawing keeps the last text.
package mapped;

import java.util.ArrayList;
import java.util.List;

public class TextureData {
   public int size = 9;
   public String lastDrawn;

   /** args: text, x, y, colour. */
   public void drawText(Object[] args) {
      lastDrawn = (String)args[0];
   }

   /** args[0]: text; its width in pixels. */
   public int indexOf(Object[] args) {
      return ((String)args[0]).length() * 6;
   }

   /** args: text, width; the text broken into lines no wider than width (a word never splits). */
   public List wrapLines(Object[] args) {
      String text = (String)args[0];
      int width = (Integer)args[1];
      List<String> lines = new ArrayList<>();
      StringBuilder line = new StringBuilder();
      // The engine's renderer splits a too-wide word; here it overflows.
      for (String word : text.split(" ")) {
         if (line.length() > 0 && (line.length() + 1 + word.length()) * 6 > width) {
            lines.add(line.toString());
            line.setLength(0);
         }
         if (line.length() > 0) {
            line.append(' ');
         }
         line.append(word);
      }
      lines.add(line.toString());
      return lines;
   }
}
