// Stand-in for the game engine's biome colour helper: a colour getter per biome and position.
package mapped;

public class ContainerProperties {
   /** Reads one value of a biome at a position. */
   public interface Getter {
      int compute(Object[] params);
   }
}
