// Stand-in for the engine's menu entry: a component to show, an active flag, and reset/duration hooks.
package mapped;

public interface Entry {
    void reset(Object... args);

    Component getComponent(Object... args);

    void setDuration(Object... args);

    boolean isActive(Object... args);
}
