/*
 * Carries a GameProfile as two strings, the UUID text and the name, and dispatches to
 * InventoryListener.handleDestroy through handle and visit. read rebuilds the profile and toggles
 * the shared Entity flag. When Entity.needsReset reports true, write replaces Vector3Cache's
 * entity array with a new four-slot array.
 */
package mapped;

import com.mojang.authlib.GameProfile;

import java.io.IOException;
import java.util.UUID;

public class ProfilePacket implements Packet {

    private GameProfile profile;

    public ProfilePacket() {
    }

    public ProfilePacket(GameProfile profile) {
        this.profile = profile;
    }

    @Override
    public void read(Object[] args) throws IOException {
        PacketBuffer buffer = (PacketBuffer) args[0];
        Entity[] entities = Vector3Cache.getEntities();
        // The id is capped at 36 characters, the length of canonical UUID text, and the name at
        // 16. UUID.fromString throws IllegalArgumentException on text that is not a UUID.
        String id = buffer.readString(new Object[]{36});
        String name = buffer.readString(new Object[]{16});
        UUID uuid = UUID.fromString(id);
        this.profile = new GameProfile(uuid, name);
        Entity.setFlagged(!Entity.isFlagged());
    }

    @Override
    public void write(Object[] args) throws IOException {
        PacketBuffer buffer = (PacketBuffer) args[0];
        Entity[] entities = Vector3Cache.getEntities();
        UUID uuid = this.profile.getId();
        // A profile without an id writes an empty string in place of the UUID text.
        String id = uuid == null ? "" : uuid.toString();
        buffer.writeString(new Object[]{id});
        String name = this.profile.getName();
        buffer.writeString(new Object[]{name});
        if (Entity.needsReset()) {
            Vector3Cache.setEntities(new Entity[4]);
        }
    }

    public void visit(Object[] args) {
        ((InventoryListener) args[0]).handleDestroy(new Object[]{this});
    }

    public GameProfile getProfile(Object[] args) {
        return this.profile;
    }

    @Override
    public void handle(Object[] args) {
        InventoryListener listener = (InventoryListener) args[0];
        this.visit(new Object[]{listener});
    }

    private static IOException identity(IOException exception) {
        return exception;
    }
}
