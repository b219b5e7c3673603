// Stand-in for the game engine's GameSettings.
package mapped;

public class GameSettings {

   // Client area: the use-item key binding, the client's own toggle binding, the zoom factor,
   // online mode and the GUI scale setting.
   public Feature2 feature = new Feature2("key.use", -99, "key.categories.gameplay");
   public Feature2 hacks = new Feature2("key.client", 54, "key.categories.misc");
   public float factor = 1.0F;
   public boolean onlineMode;
   public int scaleSetting;

   // ---- how far the world is drawn, in chunks ----
   public int renderDistance = 12;

   // ---- a player's game mode as the server's block breaking reads it ----
   public enum Facing {
      /** Not set yet. */
      STATE_A,
      SURVIVAL,
      CREATIVE,
      ADVENTURE,
      /** Spectator: breaks nothing, only opens block entities. */
      STATE_B;

      /** Survival or adventure. */
      public boolean isActive(Object... args) {
         return this == SURVIVAL || this == ADVENTURE;
      }

      /** Creative. */
      public boolean isSpecial(Object... args) {
         return this == CREATIVE;
      }

      /** Adventure or spectator: interaction with blocks is limited. */
      public boolean isBlocking(Object... args) {
         return this == ADVENTURE || this == STATE_B;
      }

      /** apply(abilities): creative abilities for creative, none otherwise. */
      public void apply(Object[] args) {
         Player2.Abilities abilities = (Player2.Abilities)args[0];
         abilities.creative = abilities.creativeMode = abilities.instabuild = this == CREATIVE;
         abilities.flying &= this == CREATIVE || this == STATE_B;
      }
   }
}
