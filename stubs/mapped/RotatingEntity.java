// Stand-in for the game engine's outgoing player packet that carries a rotation (yaw and pitch).
package mapped;

public class RotatingEntity implements Packet {
   public float yaw;
   public float pitch;

   public RotatingEntity(float yaw, float pitch) {
      this.yaw = yaw;
      this.pitch = pitch;
   }

   public void setYaw(Object[] args) {
      this.yaw = (Float)args[0];
   }

   public void setPitch(Object[] args) {
      this.pitch = (Float)args[0];
   }

   public void read(Object[] args) {
   }

   /**
    * Writes nothing here; the game's packet writes its yaw and pitch.
    */
   public void write(Object[] args) {
   }

   public void handle(Object[] args) {
   }
}
