// Stand-in for the game engine's active potion effect under the name the packet code uses: a thin alias of StatusEffect.
package mapped;

public class PacketReader extends StatusEffect {
   public PacketReader(int id, int duration, int amplifier) {
      super(id, duration, amplifier);
   }
}
