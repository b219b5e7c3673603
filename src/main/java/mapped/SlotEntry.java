/*
 * Holds a slot index, the component in that slot and a count. All three are fixed in the
 * constructor and read through getters that ignore their argument.
 */
package mapped;

public class SlotEntry {
    private final int slotIndex;
    private final Component item;
    private final int count;

    public SlotEntry(final int slotIndex, final Component item, final int count) {
        this.item = item;
        this.slotIndex = slotIndex;
        this.count = count;
    }

    public Component getItem(final Object[] array) {
        return this.item;
    }

    public int getSlotIndex(final Object[] array) {
        return this.slotIndex;
    }

    public int getCount(final Object[] array) {
        return this.count;
    }
}
