/*
 * Contract for objects that check whether they can handle an action and then perform it, returning
 * a World.
 */
package mapped;

public interface ActionHandler {

    boolean canHandle(Object[] params);

    World handleAction(Object[] params);
}
