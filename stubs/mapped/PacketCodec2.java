// Stand-in for the game engine's PacketCodec2.
package mapped;

public class PacketCodec2 {
}
