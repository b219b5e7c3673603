// Stand-in for the game engine's sign block entity: its text lines.
package mapped;

public class SignEntity extends BaseEntity {
   public final String[] text = {"", "", "", ""};
   /** Counts markUpdated calls: each one would resend the sign to viewers. */
   public int updates;

   /** setText(line...): the first lines of the sign. */
   public void setText(Object[] args) {
      for (int i = 0; i < this.text.length; i++) {
         this.text[i] = i < args.length ? String.valueOf(args[i]) : "";
      }
   }

   public void markUpdated(Object[] args) {
      this.updates++;
   }
}
