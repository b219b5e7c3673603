// Stand-in for the game engine's WallHangingEntity.
package mapped;

public class WallHangingEntity {
}
