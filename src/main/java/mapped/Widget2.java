/*
 * Base for setting widgets inside a Checkbox owner. It holds the owner, the widget's property, a
 * position set through setX and setY, and a focus flag. Subclasses draw in render and react in
 * handlePress and handleRelease, getting their values from Object[] arrays. getHeight returns 0
 * unless a subclass overrides it.
 */
package mapped;

public abstract class Widget2 {
    /**
     * Final and set to null when the class loads, so every read gets null.
     */
    protected static final Minecraft context;
    private final Checkbox owner;
    private final BaseProperty setting;
    private boolean focused;
    protected double x;
    protected double y;
    protected double scale;

    public Widget2(final Checkbox owner, final BaseProperty setting) {
        this.scale = 0.0;
        this.owner = owner;
        this.setting = setting;
        String[] strings = Creature2.loadNames();
        Entity.setFlying(!Entity.isSneaking());
        strings = strings;
    }

    public abstract void init(final Object[] p0);

    public abstract void render(final Object[] p0);

    public abstract void handlePress(final Object[] p0);

    public abstract void handleRelease(final Object[] p0);

    public abstract void reset();

    public Checkbox getOwner(final Object[] array) {
        return this.owner;
    }

    public int getHeight(final Object[] array) {
        return 0;
    }

    public BaseProperty getSetting(final Object[] array) {
        return this.setting;
    }

    public double getX(final Object[] array) {
        return this.x;
    }

    public void setX(final Object[] array) {
        // The element is cast to double, so it must be a boxed Double; an Integer throws
        // ClassCastException.
        this.x = (double) array[0];
    }

    public double getY(final Object[] array) {
        return this.y;
    }

    public void setY(final Object[] array) {
        this.y = (double) array[0];
    }

    public boolean isFocused(final Object[] array) {
        return this.focused;
    }

    public void setFocused(final Object[] array) {
        // Likewise, the element must be a boxed Boolean.
        this.focused = (boolean) array[0];
    }

    static {
        context = null;
    }
}
