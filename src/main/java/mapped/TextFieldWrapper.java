/*
 * Thin adapter over a TextField built with the game's font renderer. Each method unpacks its typed
 * arguments from the Object array and forwards them, repacked, to the delegate's method of the
 * same name, returning its result where there is one.
 */
package mapped;

public class TextFieldWrapper {
   private final TextField delegate;

   public TextFieldWrapper(int id, int x, int y, int width, int height) {
      // Minecraft's instance must already exist, since its fontRenderer is read here.
      this.delegate = new TextField(id, Minecraft.getInstance(new Object[0]).fontRenderer, x, y, width, height);
   }

   public String getText(Object[] args) {
      return this.delegate.getText(new Object[0]);
   }

   public void clear(Object[] args) {
      this.delegate.clear(new Object[0]);
   }

   public void setEnabled(Object[] args) {
      boolean enabled = (Boolean)args[0];
      this.delegate.setEnabled(new Object[]{enabled});
   }

   public void setText(Object[] args) {
      String text = (String)args[0];
      this.delegate.setText(new Object[]{text});
   }

   public void setSelection(Object[] args) {
      // Start and end must be boxed Integers; any other type throws ClassCastException.
      int start = (Integer)args[0];
      int end = (Integer)args[1];
      this.delegate.setSelection(new Object[]{start, end});
   }

   public boolean isVisible(Object[] args) {
      return this.delegate.isVisible(new Object[0]);
   }

   public void fill(Object[] args) {
      int first = (Integer)args[0];
      int second = (Integer)args[1];
      int third = (Integer)args[2];
      this.delegate.fill(new Object[]{first, second, third});
   }

   public void tick(Object[] args) {
      this.delegate.tick(new Object[0]);
   }

   public void setMaxLength(Object[] args) {
      int maxLength = (Integer)args[0];
      this.delegate.setMaxLength(new Object[]{maxLength});
   }

   public void setBordered(Object[] args) {
      boolean bordered = (Boolean)args[0];
      this.delegate.setBordered(new Object[]{bordered});
   }
}
