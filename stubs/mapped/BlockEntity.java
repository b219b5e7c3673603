// Stand-in for the game engine's BlockEntity (no caller left; kept empty).
package mapped;

public class BlockEntity {
}
