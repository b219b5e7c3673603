package mapped;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A client module: a named on/off unit with a key, a category and settings. While enabled it sits
 * on the client's event bus, so its listeners receive events; while disabled it receives none.
 * Its name, description and category come from its {@link Feature} annotation, or from its class.
 */
public abstract class Module2 extends Module implements Plugin {
    /** The game, under the three names the modules use for it. */
    protected final Minecraft mc = Minecraft.getInstance();
    /**
     * game and client are the same object as mc.
     */
    protected final Minecraft game = mc;
    protected final Minecraft client = mc;

    /**
     * Read from the runtime class, so the subclass's annotation counts.
     */
    private final Definition definition = new Definition(getClass());
    private int id;
    private List properties;

    protected Module2() {
        // Module receives null here; the name comes from the Definition instead.
        super(null);
    }

    @Override
    public String getName() {
        return definition.getName();
    }

    public String getLabel(Object[] args) {
        return definition.getName();
    }

    public String getTitle(Object[] args) {
        return definition.getName();
    }

    public String getDescription(Object[] args) {
        return definition.getDescription();
    }

    public Definition getDefinition() {
        return definition;
    }

    /** The key the module is bound to; a key press with this code toggles it. 0 is unbound. */
    public int getId() {
        return id;
    }

    public int getLevel(Object[] args) {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /** A press of the module's key: turns it on when off and off when on. */
    public void activate() {
        setEnabled(new Object[]{!isEnabled(new Object[0])});
    }

    /** Sets the state; a change runs onEnable or onDisable and posts a notification. */
    @Override
    public void setEnabled(Object[] args) {
        boolean enabled = (Boolean) args[0];
        // No change means no onEnable or onDisable and no notification.
        if (enabled == isEnabled(new Object[0])) {
            return;
        }
        // The state changes first, so onEnable and onDisable already see the new state.
        super.setEnabled(args);
        if (enabled) {
            onEnable(new Object[0]);
        } else {
            onDisable(new Object[0]);
        }
        ConfigManager.getInstance().getNotifications().post(new Object[]{getName(), enabled ? "Enabled" : "Disabled",
                TOGGLE_NOTICE_MS, enabled ? NotificationType.SUCCESS : NotificationType.INFO});
    }

    /** How long the notice of a toggle stays on screen. */
    private static final double TOGGLE_NOTICE_MS = 2000.0D;

    /** Puts the module on the client's event bus. */
    @Override
    protected void onEnable(Object[] args) {
        // This registration is what delivers events. An override that skips super gets none.
        ConfigManager.getInstance().getEventBus().register(this);
    }

    /** Takes the module off the client's event bus. */
    @Override
    protected void onDisable(Object[] args) {
        ConfigManager.getInstance().getEventBus().unregister(this);
    }

    /** The module's settings: its fields that hold a {@link BaseProperty}, in declaration order. */
    public Collection getProperties(Object[] args) {
        // Collected on the first call and cached. A field set to another object later still shows
        // the object read then.
        if (properties == null) {
            properties = new ArrayList();
            // Stops at Module2, so Module2's and Module's own fields are not scanned. A subclass's
            // fields come before its superclasses'.
            for (Class type = getClass(); type != Module2.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (BaseProperty.class.isAssignableFrom(field.getType())) {
                        try {
                            field.setAccessible(true);
                            // A null field adds a null entry.
                            properties.add(field.get(this));
                        } catch (IllegalAccessException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                }
            }
        }
        return properties;
    }

    /** What a module's {@link Feature} annotation says of it, with defaults for a module that has none. */
    public static final class Definition {
        private final String name;
        private final String description;
        private final Category category;
        private final int priority;

        /**
         * Without the annotation: the simple class name, an empty description, MISC and priority
         * 0.
         */
        Definition(Class type) {
            Feature feature = (Feature) type.getAnnotation(Feature.class);
            this.name = feature != null ? feature.name() : type.getSimpleName();
            this.description = feature != null ? feature.description() : "";
            this.category = feature != null ? feature.category() : Category.MISC;
            this.priority = feature != null ? feature.priority() : 0;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public Category getCategory() {
            return category;
        }

        public int getPriority() {
            return priority;
        }
    }
}
