// Stand-in for openauth's Microsoft sign-in, with no network: any non-empty name and password give a profile for that name (an offline-style id) and tokens made on the spot.
package fr.litarvan.openauth.microsoft;

import fr.litarvan.openauth.microsoft.model.response.MinecraftProfile;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class MicrosoftAuthenticator {
    public MicrosoftAuthResult loginWithCredentials(String email, String password) throws MicrosoftAuthenticationException {
        if (email == null || email.isEmpty() || password == null || password.isEmpty()) {
            throw new MicrosoftAuthenticationException("Invalid credentials");
        }
        String name = email.contains("@") ? email.substring(0, email.indexOf('@')) : email;
        String id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        return new MicrosoftAuthResult(new MinecraftProfile(id, name), UUID.randomUUID().toString(), UUID.randomUUID().toString());
    }
}
