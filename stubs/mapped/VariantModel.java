// Stand-in for the game engine's weighted variant model: a baked model that picks one of its variants.
package mapped;

import java.util.ArrayList;
import java.util.List;

public class VariantModel extends BakedModel {
   public final List<BakedModel> variants = new ArrayList<>();
}
