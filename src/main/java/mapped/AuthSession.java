/*
 * Holds a Minecraft profile, an access token and an optional refresh token in final fields set
 * once by a constructor. The getters ignore their argument arrays, so an empty array is enough.
 */
package mapped;

import fr.litarvan.openauth.microsoft.model.response.MinecraftProfile;

public class AuthSession {
    private final MinecraftProfile profile;
    private final String accessToken;
    private final String refreshToken;

    public AuthSession(MinecraftProfile minecraftProfile, String accessToken, String refreshToken) {
        this.profile = minecraftProfile;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    /**
     * Session without a refresh token, so getRefreshToken returns null for it.
     */
    public AuthSession(MinecraftProfile minecraftProfile, String accessToken) {
        this.profile = minecraftProfile;
        this.accessToken = accessToken;
        this.refreshToken = null;
    }

    public MinecraftProfile getProfile(Object[] param) {
        return this.profile;
    }

    public String getAccessToken(Object[] param) {
        return this.accessToken;
    }

    public String getRefreshToken(Object[] param) {
        return this.refreshToken;
    }
}
