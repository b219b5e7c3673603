// Stand-in for the game engine's skin callback of a tab-list entry: writes a loaded skin or cape back into the entry.
package mapped;

import com.mojang.authlib.minecraft.MinecraftProfileTexture;

class PlayerEntry$1 {
   final PlayerEntry entry;

   PlayerEntry$1(PlayerEntry entry) {
      this.entry = entry;
   }

   public void onTextureAvailable(MinecraftProfileTexture.Type type, Attribute location, MinecraftProfileTexture texture) {
      if (type == MinecraftProfileTexture.Type.SKIN) {
         PlayerEntry.assignSkin(this.entry, location);
      } else if (type == MinecraftProfileTexture.Type.CAPE) {
         PlayerEntry.assignCape(this.entry, location);
      }
   }
}
