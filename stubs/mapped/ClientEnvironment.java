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
}
