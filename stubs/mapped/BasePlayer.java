// Stand-in for the engine's player base of other (remote) players: a Player2 with the profile it was made for; isSprinting/setSprinting are static obfuscation leftovers over a plain flag.
package mapped;

import com.mojang.authlib.GameProfile;

public class BasePlayer extends Player2 {
    private static boolean sprinting;
    private final GameProfile profile;

    public BasePlayer(World world, GameProfile profile) {
        super(world);
        this.profile = profile;
    }

    public static boolean isSprinting() {
        return sprinting;
    }

    public static void setSprinting(boolean value) {
        sprinting = value;
    }
}
