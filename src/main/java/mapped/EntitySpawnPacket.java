/*
 * Packet describing an entity spawn: id, UUID, position, rotation, a data short and metadata.
 * Building from a Player2 converts world coordinates to fixed-point ints and angles to bytes. read
 * decodes the metadata straight into a list, while write encodes from the held ListCodec, which
 * only the entity constructor sets. getMetadata lazily turns that codec into a list on the sending
 * side.
 */
package mapped;

import java.io.IOException;
import java.util.List;
import java.util.UUID;

public class EntitySpawnPacket implements Packet {
   private int entityId;
   private UUID uuid;
   private int x;
   private int y;
   private int z;
   private byte yaw;
   private byte pitch;
   private int data;
   private ListCodec metadata;
   private List metadataList;

   public EntitySpawnPacket() {
   }

   public EntitySpawnPacket(Player2 entity) {
      StringPool.current();
      this.entityId = entity.getEntityId(new Object[0]);
      this.uuid = entity.getProfile(new Object[0]).getId();
      // Positions are stored as fixed point in 1/32 block steps; e.g. posX 10.5 becomes
      // floor(336.0) = 336.
      double scaledX = entity.posX * 32.0;
      this.x = MathHelper.floor(new Object[]{scaledX});
      double scaledY = entity.posY * 32.0;
      this.y = MathHelper.floor(new Object[]{scaledY});
      double scaledZ = entity.posZ * 32.0;
      this.z = MathHelper.floor(new Object[]{scaledZ});
      // Maps degrees to 256 steps per turn; e.g. yaw 90 gives 64, and 270 gives 192, which the
      // byte cast stores as -64.
      this.yaw = (byte)(int)(entity.yaw * 256.0F / 360.0F);
      this.pitch = (byte)(int)(entity.pitch * 256.0F / 360.0F);
      entity.inventory.getSelected(new Object[0]);
      // The data short is always zero when built from an entity.
      this.data = 0;
      this.metadata = entity.getMetadata(new Object[0]);
      if (!Entity.isValid()) {
         StringPool.set("uyevoc");
      }
   }

   @Override
   public void read(Object[] args) throws IOException {
      PacketBuffer buffer = (PacketBuffer)args[0];
      this.entityId = buffer.readVarInt(new Object[0]);
      this.uuid = buffer.readUuid(new Object[0]);
      this.x = buffer.readInt();
      this.y = buffer.readInt();
      this.z = buffer.readInt();
      this.yaw = buffer.readByte();
      this.pitch = buffer.readByte();
      // readShort sign-extends into the int field.
      this.data = buffer.readShort();
      this.metadataList = ListCodec.read(new Object[]{buffer});
   }

   @Override
   public void write(Object[] args) throws IOException {
      PacketBuffer buffer = (PacketBuffer)args[0];
      int entityId = this.entityId;
      buffer.writeVarInt(new Object[]{entityId});
      UUID uuid = this.uuid;
      buffer.writeUuid(new Object[]{uuid});
      buffer.writeInt(this.x);
      buffer.writeInt(this.y);
      buffer.writeInt(this.z);
      buffer.writeByte(this.yaw);
      buffer.writeByte(this.pitch);
      buffer.writeShort(this.data);
      this.metadata.write(new Object[]{buffer});
   }

   public void dispatch(Object[] args) {
      ServerPacketListener listener = (ServerPacketListener)args[0];
      listener.onScoreboardUpdate(new Object[]{this});
   }

   public List getMetadata(Object[] args) {
      // Computed once from the codec and then reused; a decoded packet already has the list set by
      // read.
      if (this.metadataList == null) {
         this.metadataList = this.metadata.toList(new Object[0]);
      }

      return this.metadataList;
   }

   public int getEntityId(Object[] args) {
      return this.entityId;
   }

   public UUID getUuid(Object[] args) {
      return this.uuid;
   }

   public int getX(Object[] args) {
      return this.x;
   }

   public int getY(Object[] args) {
      return this.y;
   }

   public int getZ(Object[] args) {
      return this.z;
   }

   public byte getYaw(Object[] args) {
      return this.yaw;
   }

   public byte getPitch(Object[] args) {
      return this.pitch;
   }

   public int getData(Object[] args) {
      return this.data;
   }

   @Override
   public void handle(Object[] args) {
      ServerPacketListener listener = (ServerPacketListener)args[0];
      this.dispatch(new Object[]{listener});
   }
}
