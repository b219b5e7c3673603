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

   // ---- added by render: how far the world is drawn, in chunks ----
   public int renderDistance = 12;
}
