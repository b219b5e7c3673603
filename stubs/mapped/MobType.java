// Stand-in for the game engine's MobType.
package mapped;

public class MobType {
}
