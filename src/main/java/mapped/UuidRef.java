/*
 * Packet carrying one entity UUID; handle forwards it to a WorldEventListener's onEntityPassenger,
 * and the receiver can turn the UUID back into an entity with resolveEntity.
 */
package mapped;

import java.io.IOException;
import java.util.UUID;

public class UuidRef implements Packet {
  private UUID entityUuid;

  public UuidRef() {
  }

  public UuidRef(UUID id) {
    this.entityUuid = id;
  }

  @Override
  public void read(Object[] entry) throws IOException {
    this.entityUuid = ((PacketBuffer) entry[0]).readUuid(new Object[0]);
  }

  @Override
  public void write(Object[] entry) throws IOException {
    ((PacketBuffer) entry[0]).writeUuid(new Object[] {this.entityUuid});
  }

  public void visitWith(Object[] entry) {
    ((WorldEventListener) entry[0]).onEntityPassenger(new Object[] {this});
  }

  /**
   * entry[0] must be a PlayerController; the lookup uses the stored UUID, and the result is
   * whatever its getEntity returns for it.
   */
  public Entity resolveEntity(Object[] entry) {
    return ((PlayerController) entry[0]).getEntity(new Object[] {this.entityUuid});
  }

  @Override
  public void handle(Object[] entry) {
    visitWith(new Object[] {(WorldEventListener) entry[0]});
  }
}
