// Stand-in for the game engine's sound packet: a sound name played at a position with a volume and pitch.
package mapped;

public class ParticleData {
   public final String name;
   public final double x;
   public final double y;
   public final double z;
   public final float volume;
   public final float pitch;

   public ParticleData(String name, double x, double y, double z, float volume, float pitch) {
      this.name = name;
      this.x = x;
      this.y = y;
      this.z = z;
      this.volume = volume;
      this.pitch = pitch;
   }
}
