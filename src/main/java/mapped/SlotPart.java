/*
 * An ItemStack that also records a slot number; it passes 0, the given kind, Mode.DEFAULT and
 * value to the ItemStack constructor.
 */
package mapped;

public class SlotPart extends ItemStack {
    int slot;

    public SlotPart(int slot, ItemStack.Kind kind, int value) {
        super(0, kind, ItemStack.Mode.DEFAULT, value);
        this.slot = slot;
    }
}
