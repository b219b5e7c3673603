// Stand-in for authlib's session service, with no network: a profile is filled from what is known locally, and textures are only those its properties name.
package com.mojang.authlib.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.EnumMap;
import java.util.Map;

public class MinecraftSessionService {
    /** Profiles known to this service by id (the session's own one, once set). */
    private final Map<java.util.UUID, GameProfile> known = new java.util.HashMap<>();

    public void remember(GameProfile profile) {
        known.put(profile.getId(), profile);
    }

    /** The known profile with this id, or the given one unchanged. */
    public GameProfile fillProfileProperties(GameProfile profile, boolean requireSecure) {
        GameProfile found = known.get(profile.getId());
        return found != null ? found : profile;
    }

    /** Textures named by the profile's "skin"/"cape" properties; with requireSecure, unsigned ones throw. */
    public Map<MinecraftProfileTexture.Type, MinecraftProfileTexture> getTextures(GameProfile profile, boolean requireSecure) {
        Map<MinecraftProfileTexture.Type, MinecraftProfileTexture> textures = new EnumMap<>(MinecraftProfileTexture.Type.class);
        for (MinecraftProfileTexture.Type type : MinecraftProfileTexture.Type.values()) {
            for (Object url : profile.getProperties().get(type.name().toLowerCase())) {
                textures.put(type, new MinecraftProfileTexture(String.valueOf(url)));
            }
        }
        // Authlib checks the signature on the textures property; this stub treats every texture it
        // finds as unsigned.
        if (requireSecure && !textures.isEmpty()) {
            throw new InsecureTextureException("Textures are not signed");
        }
        return textures;
    }
}
