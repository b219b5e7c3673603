// Stand-in for the game engine's TargetE.
package mapped;

public class TargetE {
}
