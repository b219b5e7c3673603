// Stand-in for the game engine's shared texture locations.
package mapped;

public class Assets {
   public static final Attribute defaultTexture = new Attribute("textures/entity/default.png");
   public static final Attribute ATLAS = new Attribute("textures/atlas/blocks.png");
   public static final Attribute ATTRIBUTE = new Attribute("textures/misc/layer.png");
}
