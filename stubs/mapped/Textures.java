// Stand-in for the game engine's default vertex formats.
package mapped;

public class Textures {
   public static final PartMode POSITION = new PartMode("position", 12), COLOR = new PartMode("color", 4),
         TEX = new PartMode("uv", 8), LIGHT = new PartMode("uv2", 4), NORMAL = new PartMode("normal", 3), PADDING = new PartMode("padding", 1);
   public static final Atlas2 BLOCK = new Atlas2(POSITION, COLOR, TEX, LIGHT);
   public static final Atlas2 positionTexNormal = new Atlas2(POSITION, TEX, NORMAL, PADDING);
}
