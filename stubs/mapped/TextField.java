// Stand-in for the game engine's text field: the text (cut to a maximum length), selection, enabled/visible/bordered flags and a cursor tick counter.
package mapped;

public class TextField {
   public final int id;
   public final int x, y, width, height;
   private String text = "";
   private int maxLength = 32;
   private int selectionStart, selectionEnd;
   private boolean enabled = true, visible = true, bordered = true;
   private int ticks;

   public TextField(int id, Fonts font, int x, int y, int width, int height) {
      this.id = id;
      this.x = x;
      this.y = y;
      this.width = width;
      this.height = height;
   }

   public String getText(Object[] args) {
      return text;
   }

   public void setText(Object[] args) {
      String value = (String)args[0];
      text = value.length() > maxLength ? value.substring(0, maxLength) : value;
   }

   public void clear(Object[] args) {
      text = "";
   }

   public void setEnabled(Object[] args) {
      enabled = (Boolean)args[0];
   }

   public boolean isVisible(Object[] args) {
      return visible;
   }

   public void setSelection(Object[] args) {
      selectionStart = (Integer)args[0];
      selectionEnd = (Integer)args[1];
   }

   /** args: three ints; the field is drawn with no GL here. */
   public void fill(Object[] args) {
   }

   public void tick(Object[] args) {
      ticks++;
   }

   public void setMaxLength(Object[] args) {
      maxLength = (Integer)args[0];
      if (text.length() > maxLength) {
         text = text.substring(0, maxLength);
      }
   }

   public void setBordered(Object[] args) {
      bordered = (Boolean)args[0];
   }
}
