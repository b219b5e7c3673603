// Stand-in for the game engine's TargetB.
package mapped;

public class TargetB {
}
