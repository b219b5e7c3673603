// Stand-in for the game engine's named part of a criterion name (a team colour or statistic).
package mapped;

public class NamePart {
   private final String name;

   public NamePart(String name) {
      this.name = name;
   }

   public String getName(Object... args) {
      return this.name;
   }
}
