// Stand-in for the game engine's TargetC.
package mapped;

public class TargetC {
}
