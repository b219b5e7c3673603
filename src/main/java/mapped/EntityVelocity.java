/*
 * Encodes an entity's velocity as three fixed-point shorts keyed by a varint entity id. The
 * double-based constructor clamps each axis to plus or minus 3.9 and scales it by 8000. read and
 * write move the id and the three shorts in the same order, and handle dispatches the packet to
 * ServerPacketListener.onEntityTeleportPacket through visit. The setters overwrite the scaled
 * values directly and do not clamp them.
 */
package mapped;

import java.io.IOException;

public class EntityVelocity implements Packet {
    private int entityId;
    private int velocityX;
    private int velocityY;
    private int velocityZ;

    public EntityVelocity() {
    }

    public EntityVelocity(Entity entity) {
        // Takes the id and the entity's raw velocity fields, then hands them to the clamping
        // constructor.
        this(entity.getEntityId(new Object[0]), entity.velocityX, entity.velocityY, entity.velocityZ);
    }

    public EntityVelocity(int entityId, double velocityX, double velocityY, double velocityZ) {
        this.entityId = entityId;
        // 3.9 is the largest magnitude kept; scaled by 8000 it gives 31200, which stays inside the
        // signed short range (up to 32767) that read decodes.
        double maxVelocity = 3.9D;
        if (velocityX < -maxVelocity) {
            velocityX = -maxVelocity;
        }

        if (velocityY < -maxVelocity) {
            velocityY = -maxVelocity;
        }

        if (velocityZ < -maxVelocity) {
            velocityZ = -maxVelocity;
        }

        if (velocityX > maxVelocity) {
            velocityX = maxVelocity;
        }

        if (velocityY > maxVelocity) {
            velocityY = maxVelocity;
        }

        if (velocityZ > maxVelocity) {
            velocityZ = maxVelocity;
        }

        // The int cast truncates toward zero. For example, 0.5 becomes 4000, 10.0 is first clamped
        // to 3.9 and becomes 31200, and -0.00005 gives -0.4 and then 0.
        this.velocityX = (int)(velocityX * 8000.0D);
        this.velocityY = (int)(velocityY * 8000.0D);
        this.velocityZ = (int)(velocityZ * 8000.0D);
    }

    @Override
    public void read(Object[] args) throws IOException {
        PacketBuffer buffer = (PacketBuffer) args[0];
        this.entityId = buffer.readVarInt(new Object[0]);
        this.velocityX = buffer.readShort();
        this.velocityY = buffer.readShort();
        this.velocityZ = buffer.readShort();
    }

    @Override
    public void write(Object[] args) throws IOException {
        PacketBuffer buffer = (PacketBuffer) args[0];
        int entityId = this.entityId;
        buffer.writeVarInt(new Object[]{entityId});
        buffer.writeShort(this.velocityX);
        buffer.writeShort(this.velocityY);
        buffer.writeShort(this.velocityZ);
    }

    public void visit(Object[] args) {
        ((ServerPacketListener) args[0]).onEntityTeleportPacket(new Object[]{this});
    }

    public int getEntityId(Object[] args) {
        return this.entityId;
    }

    public int getVelocityX(Object[] args) {
        return this.velocityX;
    }

    public int getVelocityY(Object[] args) {
        return this.velocityY;
    }

    public int getVelocityZ(Object[] args) {
        return this.velocityZ;
    }

    public void setVelocityX(Object[] args) {
        velocityX = (Integer) args[0];
    }

    public void setVelocityY(Object[] args) {
        velocityY = (Integer) args[0];
    }

    public void setVelocityZ(Object[] args) {
        velocityZ = (Integer) args[0];
    }

    @Override
    public void handle(Object[] args) {
        ServerPacketListener listener = (ServerPacketListener) args[0];
        this.visit(new Object[]{listener});
    }
}
