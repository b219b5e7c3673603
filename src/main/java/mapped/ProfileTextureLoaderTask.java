/*
 * Fetches a game profile's skin and cape textures from the loader's session service inside run.
 * Loading them into the loader is deferred through Minecraft.execute rather than done directly.
 * The capture of the textures map by the inner Runnable is what carries the fetched data across
 * that hand-off.
 */
package mapped;

import com.google.common.collect.Maps;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.InsecureTextureException;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import java.util.Map;

class ProfileTextureLoaderTask implements Runnable {
   final GameProfile profile;
   final boolean requireSecure;
   final ProfileTextureLoader.TextureSlot loaderType;
   final ProfileTextureLoader loader;

   ProfileTextureLoaderTask(ProfileTextureLoader loader, GameProfile profile, boolean requireSecure, ProfileTextureLoader.TextureSlot loaderType) {
      this.loader = loader;
      this.profile = profile;
      this.requireSecure = requireSecure;
      this.loaderType = loaderType;
   }

   @Override
   public void run() {
      Map textures = Maps.newHashMap();

      try {
         textures.putAll(ProfileTextureLoader.getSessionService(this.loader).getTextures(this.profile, this.requireSecure));
      } catch (InsecureTextureException e) {
      }

      // This fallback applies only to the session's own player. When nothing came back, the
      // profile's properties are replaced with the client's profile properties, and the lookup is
      // retried without requiring secure textures. Errors from this second call are not caught.
      if (textures.isEmpty()
         && this.profile.getId().equals(Minecraft.getInstance(new Object[0]).getSession(new Object[0]).getProfile(new Object[0]).getId())) {
         this.profile.getProperties().clear();
         this.profile.getProperties().putAll(Minecraft.getInstance(new Object[0]).getProfileProperties(new Object[0]));
         textures.putAll(ProfileTextureLoader.getSessionService(this.loader).getTextures(this.profile, false));
      }

      Minecraft minecraft = Minecraft.getInstance(new Object[0]);
      // Skin and cape are each loaded only if present, and both go into the slot given at
      // construction.
      Runnable applyTextures = new Runnable() {
         @Override
         public void run() {
            if (textures.containsKey(MinecraftProfileTexture.Type.SKIN)) {
               ProfileTextureLoader loader = ProfileTextureLoaderTask.this.loader;
               MinecraftProfileTexture texture = (MinecraftProfileTexture)textures.get(MinecraftProfileTexture.Type.SKIN);
               MinecraftProfileTexture.Type type = MinecraftProfileTexture.Type.SKIN;
               ProfileTextureLoader.TextureSlot slot = ProfileTextureLoaderTask.this.loaderType;
               loader.loadTexture(new Object[]{texture, type, slot});
            }

            if (textures.containsKey(MinecraftProfileTexture.Type.CAPE)) {
               ProfileTextureLoader loader = ProfileTextureLoaderTask.this.loader;
               MinecraftProfileTexture texture = (MinecraftProfileTexture)textures.get(MinecraftProfileTexture.Type.CAPE);
               MinecraftProfileTexture.Type type = MinecraftProfileTexture.Type.CAPE;
               ProfileTextureLoader.TextureSlot slot = ProfileTextureLoaderTask.this.loaderType;
               loader.loadTexture(new Object[]{texture, type, slot});
            }
         }
      };
      minecraft.execute(new Object[]{applyTextures});
   }
}
