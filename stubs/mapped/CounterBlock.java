// Stand-in for the game engine's CounterBlock.
package mapped;

public class CounterBlock {
}
