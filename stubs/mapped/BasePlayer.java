// Stand-in for the engine's player base of other (remote) players: a Player2 with the profile it was made for, named by it; isSprinting/setSprinting are static obfuscation leftovers over a plain flag.
package mapped;

import com.mojang.authlib.GameProfile;

public class BasePlayer extends Player2 {
    private static boolean sprinting;
    private final GameProfile profile;

    public BasePlayer(World world, GameProfile profile) {
        super(world);
        this.profile = profile;
    }

    /** The player's name: its profile's. */
    @Override
    public String getName(Object... args) {
        return this.profile.getName();
    }

    /**
     * Shared by all players, not per entity.
     */
    public static boolean isSprinting() {
        return sprinting;
    }

    public static void setSprinting(boolean value) {
        sprinting = value;
    }
}
