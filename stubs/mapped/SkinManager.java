// Stand-in for the game engine's skin manager: asks the (offline) session service for a profile's textures and hands each one, as a texture location, to the callback.
package mapped;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;
import com.mojang.authlib.minecraft.MinecraftSessionService;

import java.util.Map;

public class SkinManager {
   private final MinecraftSessionService sessionService;

   public SkinManager(MinecraftSessionService sessionService) {
      this.sessionService = sessionService;
   }

   /** The texture location a texture url is kept under. */
   public static Attribute locationOf(MinecraftProfileTexture texture) {
      return new Attribute("skins/" + Integer.toHexString(texture.getUrl().hashCode()));
   }

   /** args: profile, callback (PlayerEntry$1), requireSecure. Each texture the profile has goes to the callback. */
   public void loadSkin(Object[] args) {
      GameProfile profile = (GameProfile)args[0];
      PlayerEntry$1 callback = (PlayerEntry$1)args[1];
      // requireSecure (args[2]) is ignored here and false is always passed; the game passes it on.
      Map<MinecraftProfileTexture.Type, MinecraftProfileTexture> textures = this.sessionService.getTextures(profile, false);
      for (Map.Entry<MinecraftProfileTexture.Type, MinecraftProfileTexture> e : textures.entrySet()) {
         callback.onTextureAvailable(e.getKey(), locationOf(e.getValue()), e.getValue());
      }
   }
}
