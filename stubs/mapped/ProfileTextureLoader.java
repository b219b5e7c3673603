// Stand-in for the game engine's skin manager: fetches profile textures through the session service on a worker, and keeps the textures loaded per slot.
package mapped;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;
import com.mojang.authlib.minecraft.MinecraftSessionService;

import java.util.ArrayList;
import java.util.List;

public class ProfileTextureLoader {
   private final MinecraftSessionService sessionService;
   public final List<Object[]> loaded = new ArrayList<>();

   public ProfileTextureLoader(MinecraftSessionService sessionService) {
      this.sessionService = sessionService;
   }

   public static MinecraftSessionService getSessionService(ProfileTextureLoader loader) {
      return loader.sessionService;
   }

   /** Looks up the profile's textures on this thread; their loading is queued on the game thread. */
   public void loadProfileTextures(GameProfile profile, TextureSlot slot, boolean requireSecure) {
      // Runs on the calling thread; the game's skin manager hands this to a worker pool.
      new ProfileTextureLoaderTask(this, profile, requireSecure, slot).run();
   }

   /** args: texture, type, slot. */
   public void loadTexture(Object[] args) {
      loaded.add(args);
      ((TextureSlot)args[2]).onTextureLoaded((MinecraftProfileTexture.Type)args[1], (MinecraftProfileTexture)args[0]);
   }

   /** Where loaded textures go (a player's skin slot). */
   public static class TextureSlot {
      public final List<MinecraftProfileTexture.Type> types = new ArrayList<>();

      public void onTextureLoaded(MinecraftProfileTexture.Type type, MinecraftProfileTexture texture) {
         types.add(type);
      }
   }
}
