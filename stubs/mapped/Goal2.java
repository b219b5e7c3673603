// Stand-in for the game engine's Goal2.
package mapped;

public class Goal2 {
}
