// Stand-in for the game engine's chunk-section writer base: the section origin it writes from, and a write step for subclasses.
package mapped;

public abstract class PacketBase {
   protected Vec3i origin = new Vec3i(0, 0, 0);

   /** args[0]: the request being served (may be null). */
   public abstract void write(Object[] args);

   /** The section origin to write from. */
   public Vec3i createState(Object[] args) {
      return this.origin;
   }
}
