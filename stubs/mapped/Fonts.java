// Stand-in for the client's font renderers: measures text at a fixed advance per character; drawing needs no GL here and keeps the last string drawn.
package mapped;

public class Fonts {
   public static final Fonts DEFAULT_FONT = new Fonts(6);
   public static final Fonts regular = new Fonts(6);
   public static final Fonts small = new Fonts(5);
   public static final Fonts iconFont = new Fonts(12);

   private final int advance;
   public String lastDrawn;

   public Fonts(int advance) {
      this.advance = advance;
   }

   /** args[0]: the text; its width in pixels. */
   public int getStringWidth(Object[] args) {
      return String.valueOf(args[0]).length() * advance;
   }

   /** The line height in pixels; the stand-in's glyph cells are square. */
   public int getHeight(Object[] args) {
      return advance;
   }

   public double getTextWidth(Object[] args) {
      return getStringWidth(args);
   }

   /** args: text, x, y, colour. */
   public void drawString(Object[] args) {
      lastDrawn = String.valueOf(args[0]);
   }

   public void drawStringWithShadow(Object[] args) {
      drawString(args);
   }
}
