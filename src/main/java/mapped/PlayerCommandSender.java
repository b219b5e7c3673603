/*
 * Presents a ViaVersion UserConnection as a command sender. Its name and UUID come from the
 * connection's protocol info, messages go through the Via platform keyed by that UUID, and every
 * permission check is denied. A static int array sits beside it, and ensureState fills it with
 * four zeros while it is still null.
 */
package mapped;

import com.viaversion.viaversion.api.Via;
import com.viaversion.viaversion.api.command.ViaCommandSender;
import com.viaversion.viaversion.api.connection.UserConnection;

import java.util.UUID;

public class PlayerCommandSender implements ViaCommandSender
{
    private final UserConnection connection;
    private static int[] state;
    
    public PlayerCommandSender(final UserConnection connection) {
        super();
        final int[] state = getState();
        this.connection = connection;
        // Each construction flips Entity's static flag, so building an even number of instances
        // leaves the flag as it was.
        Entity.setStaticFlag(!Entity.getStaticFlag());
    }
    
    @Override
    public boolean hasPermission(final String s) {
        return false;
    }
    
    @Override
    public void sendMessage(final String s) {
        Via.getPlatform().sendMessage(this.getUUID(), s);
    }
    
    @Override
    public UUID getUUID() {
        return this.connection.getProtocolInfo().getUuid();
    }
    
    @Override
    public String getName() {
        return this.connection.getProtocolInfo().getUsername();
    }
    
    public static void setState(final int[] state) {
        PlayerCommandSender.state = state;
    }
    
    public static int[] getState() {
        return PlayerCommandSender.state;
    }
    
    static void ensureState() {
        if (getState() == null) {
            setState(new int[] { 0, 0, 0, 0 });
        }
    }
}
