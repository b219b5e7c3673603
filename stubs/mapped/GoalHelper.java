// Stand-in for the game engine's GoalHelper.
package mapped;

public class GoalHelper {
}
