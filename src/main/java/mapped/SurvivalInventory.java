/*
 * Creates a container with no slots and both icons from tabIconB's stack. Its tick handler's
 * cursor slot is set to -999 and its drag fields to zero.
 */
package mapped;

public class SurvivalInventory extends ContainerBase {
    public SurvivalInventory(int n) {
        super(n);
        this.slots.clear();
        this.primaryIcon = Blocks2.tabIconB.toStack(new Object[0]);
        this.secondaryIcon = Blocks2.tabIconB.toStack(new Object[0]);
        this.tickHandler.cursorSlot = -999;
        this.tickHandler.dragMode = 0;
        this.tickHandler.dragType = 0;
        this.tickHandler.dragCount = 0;
    }
}
