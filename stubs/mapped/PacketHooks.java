// Stand-in for the game engine's PacketHooks.
package mapped;

public class PacketHooks {
}
