package mapped;

import best.azura.eventbus.core.EventBus;

/**
 * The client root: owns the one event bus, the service manager with the client's modules and the
 * module registry that listens on the bus.
 */
public final class ConfigManager {
    /**
     * Assigned first thing in the constructor, so code reached from it that calls getInstance gets
     * this object instead of building a second root.
     */
    private static ConfigManager instance;

    private final EventBus eventBus = new EventBus();
    private final ServiceManager serviceManager;
    private final ModuleRegistry moduleRegistry;

    private ConfigManager() {
        instance = this;
        serviceManager = ServiceManager.builder()
                .addService(CancelListenerModule.class)
                .addService(FinalNode.class)
                .addService(FlickerModule.class)
                .addService(RotationOverride.class)
                .addService(UpdateHandler.class)
                .addService(UpdateListener.class)
                .addService(ZoomHandler.class)
                .addService(OnlineList.class)
                .build();
        // Services must exist before the bus is given the manager.
        serviceManager.instantiateAll();
        eventBus.register(serviceManager);
        moduleRegistry = new ModuleRegistry(eventBus);
        // Client area: the modules also run through the registry's tick and update, and are bound
        // to the keys 1, 2, 3, ... in the order of their names (OnlineList is a service, unbound).
        int key = 1;
        // Every service, OnlineList included, must be a Module2, since the comparator casts each
        // one. With the seven others, keys run 1 to 7.
        for (Object service : serviceManager.getAll().stream()
                .sorted(java.util.Comparator.comparing(m -> ((Module2) m).getName())).toArray()) {
            if (!(service instanceof OnlineList)) {
                ((Module2) service).setId(key++);
                // Each module must also be a Module for the registry.
                moduleRegistry.addModule((Module) service);
            }
        }
        // The field initializers below run before this body, so jsonList already exists here.
        jsonList.load(new Object[0]);
        // start builds its parts only on the first call.
        LoggerHolder.getInstance(new Object[0]).start(gameDirectory()); // the protocol bridge's parts
    }

    /** Returns the client root, creating it on first use. */
    public static synchronized ConfigManager getInstance(Object... args) {
        return instance != null ? instance : new ConfigManager();
    }

    public EventBus getEventBus(Object... args) {
        return eventBus;
    }

    public ServiceManager getServiceManager(Object... args) {
        return serviceManager;
    }

    public ModuleRegistry getModuleRegistry(Object... args) {
        return moduleRegistry;
    }

    // ---- Client area: notifications, the name/value list kept in a JSON file, the command dispatcher. ----
    private final NotificationList notifications = new NotificationList();
    /**
     * The path is fixed when the root is built; without a game it is list.json in the working
     * directory.
     */
    private final JsonBackedList jsonList = new JsonBackedList(new java.io.File(gameDirectory(), "list.json"));
    private final CommandManager commandManager = new CommandManager();

    /** The game's directory, or the working directory when no game runs. */
    private static java.io.File gameDirectory() {
        Minecraft mc = Minecraft.getInstance();
        return mc != null && mc.gameDirectory != null ? mc.gameDirectory : new java.io.File(".");
    }

    public NotificationList getNotifications(Object... args) {
        return notifications;
    }

    public JsonBackedList getJsonList(Object... args) {
        return jsonList;
    }

    public CommandManager getCommandManager(Object... args) {
        return commandManager;
    }

    /** Opens the module screen, one row per module, as the game's current screen. */
    public WidgetGroup openModuleScreen(Object... args) {
        WidgetGroup screen = new WidgetGroup();
        // init runs before the screen becomes the game's current one.
        screen.init(new Object[0]);
        Minecraft mc = Minecraft.getInstance();
        if (mc != null) {
            mc.currentState = screen;
        }
        return screen;
    }
}
