// Stand-in for the game engine's server status (the JSON a status request is answered with): description, players online and max.
package mapped;

public class GsonData {
   public String description;
   public int online;
   public int max;

   public GsonData() {
   }

   public GsonData(String description, int online, int max) {
      this.description = description;
      this.online = online;
      this.max = max;
   }
}
