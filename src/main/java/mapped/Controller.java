/*
 * Contract for a view controller that draws trackers, supplies the displayed player and world,
 * processes input, handles tooltips and scrolling, and ticks.
 */
package mapped;

public interface Controller {

    void drawTracker(Object[] params);

    Player2 getDisplayEntity(Object[] params);

    WorldView getWorld(Object[] params);

    void processInput(Object[] params);

    void setTooltip(Object[] params);

    void resetScroll(Object[] params);

    Component onTick(Object[] params);
    void onUpdate(Object[] params);
}
