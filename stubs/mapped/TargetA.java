// Stand-in for the game engine's TargetA.
package mapped;

public class TargetA {
}
