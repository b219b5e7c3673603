// Stand-in for the game engine's ChannelBuilder.
package mapped;

public class ChannelBuilder {
}
