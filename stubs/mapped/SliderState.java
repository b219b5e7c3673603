// Stand-in for the game engine's SliderState.
package mapped;

public class SliderState {
}
