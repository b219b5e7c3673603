package mapped;

public class TextElement extends Widget2 {
   private final TextFieldWrapper field;

   public TextElement(Checkbox owner, BaseProperty setting) {
      super(owner, setting);
      // The field is 100 by 14 and starts with the setting's current value in String form.
      this.field = new TextFieldWrapper(0, 0, 0, 100, 14);
      this.field.setText(new Object[]{String.valueOf(setting.getValue())});
   }

   public void init(Object[] args) {
   }

   public void render(Object[] args) {
      field.tick(new Object[0]);
   }

   /** A press focuses the field. */
   public void handlePress(Object[] args) {
      setFocused(new Object[]{true});
   }

   /** The release commits the text to the setting. */
   public void handleRelease(Object[] args) {
      // parse receives the raw text. For the colour setting, unreadable text becomes the highlight
      // colour.
      getSetting(new Object[0]).setValue(getSetting(new Object[0]).parse(field.getText(new Object[0])));
   }

   public void reset() {
      setFocused(new Object[]{false});
   }

   public int getHeight(Object[] args) {
      // Fixed at 19. A row's height is summed from its widgets' heights.
      return 19;
   }
}
