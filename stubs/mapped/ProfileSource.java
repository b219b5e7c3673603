// Stand-in for the game engine's scoreboard objective: name, display description and render type.
package mapped;

public class ProfileSource {
   private final String name;
   private String description;
   private Encoding.EncodedKind value = Encoding.EncodedKind.INTEGER;

   public ProfileSource(String name, String description) {
      this.name = name;
      this.description = description;
   }

   public String getName(Object... args) {
      return this.name;
   }

   public String getDescription(Object... args) {
      return this.description;
   }

   public Encoding.EncodedKind getValue(Object... args) {
      return this.value;
   }

   public void setValue(Encoding.EncodedKind value) {
      this.value = value;
   }
}
