/*
 * Colour constants for the GUI: two plain colours with aliases, Palette wrappers for a default and
 * four notification kinds, a colour setting whose text parse falls back to the highlight colour,
 * and blend, which mixes two ARGB ints.
 */
package mapped;

import java.awt.Color;

public class Palette {
   public static final Color HIGHLIGHT = new Color(0, 140, 255);
   public static final Color SHADOW = new Color(230, 230, 230);
   public static final Color accent = HIGHLIGHT;
   public static final Color muted = SHADOW;
   public static final Palette DEFAULT_COLOR = new Palette(new Color(20, 20, 20));
   public static final Palette ERROR_COLOR = new Palette(new Color(220, 50, 50));
   public static final Palette SUCCESS_COLOR = new Palette(new Color(50, 200, 80));
   public static final Palette WARNING_COLOR = new Palette(new Color(240, 180, 40));
   public static final Palette INFO_COLOR = new Palette(new Color(60, 140, 240));
   /** The colour setting the GUI bars fill with. */
   public static final BaseProperty colorProperty = new BaseProperty("Color", HIGHLIGHT) {
      @Override
      public Object parse(Object... args) {
         try {
            // Color.decode reads forms such as #RRGGBB; text it rejects yields HIGHLIGHT instead
            // of an error.
            return Color.decode((String)args[0]);
         } catch (NumberFormatException e) {
            return HIGHLIGHT;
         }
      }
   };

   private final Color color;

   public Palette(Color color) {
      this.color = color;
   }

   public Object getColor(Object[] args) {
      return color;
   }

   /** args: from ARGB, to ARGB, fraction 0..1; each channel moved that far from one toward the other. */
   public static int blend(Object[] args) {
      int from = (Integer)args[0];
      int to = (Integer)args[1];
      float t = Math.max(0.0F, Math.min(1.0F, (Float)args[2]));
      int result = 0;
      for (int shift = 0; shift < 32; shift += 8) {
         int a = from >>> shift & 255;
         int b = to >>> shift & 255;
         // With a channel going from 0 to 255 and t 0.5, 0 + 255 * 0.5 = 127.5 rounds to 128. The
         // alpha byte at shift 24 is blended too, and each result stays within 0..255, so no
         // channel spills into the next.
         result |= Math.round(a + (b - a) * t) << shift;
      }
      return result;
   }
}
