/*
 * Creates a container with no slots and both icons from tabIconA's stack. Its tick handler's
 * cursor slot is set to -999 and its drag fields to zero.
 */
package mapped;

public class CreativeInventory extends ContainerBase {
    public CreativeInventory(int n) {
        super(n);
        this.slots.clear();
        this.primaryIcon = Blocks2.tabIconA.toStack(new Object[0]);
        this.secondaryIcon = Blocks2.tabIconA.toStack(new Object[0]);
        this.tickHandler.cursorSlot = -999;
        this.tickHandler.dragMode = 0;
        this.tickHandler.dragType = 0;
        this.tickHandler.dragCount = 0;
    }
}
