// Stand-in for the game engine's VariantModel.
package mapped;

public class VariantModel {
}
