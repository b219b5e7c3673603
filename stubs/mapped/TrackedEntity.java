// Stand-in for the game engine's TrackedEntity.
package mapped;

public class TrackedEntity {
}
