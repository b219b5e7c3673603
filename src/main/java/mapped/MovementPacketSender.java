/*
 * Triggers arm swings and entity attacks through the Minecraft singleton. flushIfChanged swings
 * for any result kind except MISS. sendPlayerPosition attacks the given entity and orders the
 * swing relative to the attack by the server protocol version that LoggerHolder reports.
 */
package mapped;

import com.viaversion.viaversion.api.protocol.version.ProtocolVersion;

public class MovementPacketSender {
    private static final Minecraft connectionHolder = Minecraft.getInstance();

    public static void flushIfChanged(Object[] state) {
        EntityState entityState = (EntityState) state[0];
        if (entityState.kind != EntityState.Kind.MISS) {
            connectionHolder.player.swingArm(new Object[0]);
        }

    }

    public static void sendPlayerPosition(Object[] args) {
        Player2 player = (Player2) args[0];
        Entity entity = (Entity) args[1];
        BlockState.ensureLoaded();
        ServerVersion serverVersion = LoggerHolder.getInstance(new Object[0]).getServerVersion(new Object[0]);
        // At 1.8 or newer the swing comes first; for older versions the attack is sent and then
        // the swing.
        if (serverVersion.isNewerOrEqualTo(new Object[]{ProtocolVersion.v1_8})) {
            // Swing before the attack on this protocol version
            connectionHolder.player.swingArm(new Object[0]);
            connectionHolder.playerController.attackEntity(new Object[]{player, entity});
            return;
        }
        connectionHolder.playerController.attackEntity(new Object[]{player, entity});
        connectionHolder.player.swingArm(new Object[0]);

    }
}
