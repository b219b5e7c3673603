/*
 * Extends ViaAPIBase with Object-typed entry points that cast to UUID and forward to the base
 * class's packet sending and player version lookup.
 */
package mapped;

import com.viaversion.viaversion.ViaAPIBase;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

public class ViaApiAdapter extends ViaAPIBase {

    public void sendRawPacket(Object obj, ByteBuf byteBuf) {
        // The player id must be a UUID or null; any other type throws ClassCastException.
        super.sendRawPacket((UUID) obj, byteBuf);
    }

    public int getProtocolVersion(Object playerId) {
        return super.getPlayerVersion((UUID) playerId);
    }
}
