// Stand-in for the game engine's user session given at launch: the player's name, id and access token.
package mapped;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class ClientEnvironment {
    private final String username;
    private final String userId;
    private final String accessToken;

    public ClientEnvironment(String username, String userId, String accessToken) {
        this.username = username;
        this.userId = userId;
        this.accessToken = accessToken;
    }

    /** An offline session: the id derives from the name, the token is made on the spot. */
    public ClientEnvironment(String username) {
        this(username, UUID.nameUUIDFromBytes(("OfflinePlayer:" + username).getBytes(StandardCharsets.UTF_8)).toString(),
                UUID.randomUUID().toString());
    }

    public String getUsername(Object... args) {
        return username;
    }

    public String userIdString(Object... args) {
        return userId;
    }

    public String accessTokenString(Object... args) {
        return accessToken;
    }

    // the client token of this session (made on the spot, no sign-in service) and its profile.
    private final String clientToken = UUID.randomUUID().toString();

    public String clientTokenString(Object... args) {
        return clientToken;
    }

    public com.mojang.authlib.GameProfile getProfile(Object... args) {
        // An id that does not parse throws here; the engine's session gives a profile with a null
        // id instead.
        return new com.mojang.authlib.GameProfile(UUID.fromString(userId.replaceFirst("(\\w{8})(\\w{4})(\\w{4})(\\w{4})(\\w{12})", "$1-$2-$3-$4-$5")), username);
    }
}
