// Stand-in for the game engine's BakedModel.
package mapped;

public class BakedModel {
}
