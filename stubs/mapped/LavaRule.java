// Stand-in for the game engine's slab block family of that kind: the same rules as BlockRule.
package mapped;

public abstract class LavaRule extends BlockRule {
}
