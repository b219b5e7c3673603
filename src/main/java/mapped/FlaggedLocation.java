/*
 * Packet carrying an entity id, its position in fixed-point ints at 32 steps per unit, and a flag
 * that is 1 for a ThrowableEntity and 0 otherwise. write and read share one wire order, which puts
 * the flag byte right after the VarInt id and before the three coordinates, unlike the field
 * order. handle forwards the packet to a ServerPacketListener's onPlayerJoin.
 */
package mapped;

import java.io.IOException;

public class FlaggedLocation implements Packet {
  private int entityId;
  private int fixedX;
  private int fixedY;
  private int fixedZ;
  private int flag;

  public FlaggedLocation() {
  }

  public FlaggedLocation(Entity entity) {
    this.entityId = entity.getId(new Object[] {});
    this.fixedX = MathHelper.floor(new Object[] {entity.posX * 32});
    this.fixedY = MathHelper.floor(new Object[] {entity.posY * 32});
    this.fixedZ = MathHelper.floor(new Object[] {entity.posZ * 32});

    // No else branch is needed: flag starts at 0, so any entity that is not a ThrowableEntity is
    // sent with 0.
    if (entity instanceof ThrowableEntity) {
      this.flag = 1;
    }
  }

  @Override
  public void read(Object[] entry) throws IOException {
    PacketBuffer buffer = (PacketBuffer) entry[0];
    this.entityId = buffer.readVarInt(new Object[] {});
    this.flag = buffer.readByte();
    this.fixedX = buffer.readInt();
    this.fixedY = buffer.readInt();
    this.fixedZ = buffer.readInt();
  }

  @Override
  public void write(Object[] entry) throws IOException {
    PacketBuffer buffer = (PacketBuffer) entry[0];
    buffer.writeVarInt(new Object[] {this.entityId});
    buffer.writeByte(this.flag);
    buffer.writeInt(this.fixedX);
    buffer.writeInt(this.fixedY);
    buffer.writeInt(this.fixedZ);
  }

  public void visitWith(Object[] entry) {
    ((ServerPacketListener) entry[0]).onPlayerJoin(new Object[] {this});
  }

  public int getFixedX(Object[] entry) {
    return this.fixedX;
  }

  public int getFlag(Object[] entry) {
    return this.flag;
  }

  public int getFixedZ(Object[] entry) {
    return this.fixedZ;
  }

  public int getEntityId(Object[] entry) {
    return this.entityId;
  }

  public int getFixedY(Object[] entry) {
    return this.fixedY;
  }

  @Override
  public void handle(Object[] entry) {
    visitWith(new Object[] {(ServerPacketListener) entry[0]});
  }
}
