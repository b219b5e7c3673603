// Stand-in for the game engine's TargetD.
package mapped;

public class TargetD {
}
