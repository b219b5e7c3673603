// Stand-in for the game engine's PushReaction.
package mapped;

public class PushReaction {
}
