// Stand-in for openauth's MinecraftProfile: the signed-in player's id and name.
package fr.litarvan.openauth.microsoft.model.response;

public class MinecraftProfile {
    private final String id;
    private final String name;

    public MinecraftProfile(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
