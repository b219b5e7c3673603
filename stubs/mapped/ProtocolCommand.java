// Stand-in for the game engine's ProtocolCommand.
package mapped;

public class ProtocolCommand {
}
