// Stand-in for the game engine's saved world summary a save format reads: the world's folder name.
package mapped;

public class Channel {
   public final String name;

   public Channel(String name) {
      this.name = name;
   }
}
