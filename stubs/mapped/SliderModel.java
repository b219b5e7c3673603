// Stand-in for the game engine's SliderModel.
package mapped;

public class SliderModel {
}
