/*
 * Mutable record of a width, height, ItemStack.Kind and spacing. The constructor sets the first
 * three and leaves spacing at 0.
 */
package mapped;

public class Placement {

    public int width;
    public int height;
    public ItemStack.Kind kind;
    public int spacing;

    public Placement(int width, int height, ItemStack.Kind kind) {
        this.width = width;
        this.height = height;
        this.kind = kind;
    }
}
