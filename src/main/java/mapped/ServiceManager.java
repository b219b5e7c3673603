package mapped;

import best.azura.eventbus.handler.EventHandler;
import best.azura.eventbus.handler.Listener;

import com.google.common.collect.ClassToInstanceMap;
import com.google.common.collect.MutableClassToInstanceMap;

import java.util.Collection;
import java.util.Iterator;
import java.util.stream.Collectors;

/**
 * Manages a collection of service instances and dispatches level-based events to them.
 * Uses builder pattern for construction.
 */
public final class ServiceManager {

    /**
     * Maps each service class to its instance. Classes added through the builder hold a null
     * placeholder until instantiateAll runs.
     */
    private final ClassToInstanceMap services;

    /**
     * The bus passes untyped events. Anything that is not a LevelHolder fails the cast with a
     * ClassCastException.
     */
    @EventHandler
    private final Listener busListener = event -> dispatchEvent((LevelHolder) event);

    private ServiceManager(Builder builder) {
        // The manager keeps the builder's own map, so later addService calls on that builder still
        // change this manager's services.
        this.services = Builder.getInstances(builder);
    }

    /** Instantiates all registered service classes. */
    public void instantiateAll() {
        // Each put replaces the value of a key already present, so the key set being walked keeps
        // its size. A class that cannot be instantiated keeps its null placeholder.
        services.keySet().forEach(type -> instantiate((Class) type));
    }

    public ClassToInstanceMap getServices() {
        // Returns the live map, so changes made by callers apply here.
        return services;
    }

    /** Registers a new service plugin. */
    public void register(Plugin service) {
        try {
            services.put(service.getClass(), service);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Gets a service instance by its class type. */
    public Module2 getService(Class serviceType) {
        // Returns null for a class never added and for one still holding its placeholder. A stored
        // value that is not a Module2 throws ClassCastException.
        return (Module2) services.getInstance(serviceType);
    }

    /** args[0]: the service class; the same lookup as getService(Class). */
    public Module2 getService(Object[] args) {
        return getService((Class) args[0]);
    }

    /** Finds a service by its name (case-insensitive). */
    public Module2 getByName(String name) {
        String currentToken = ServiceManager.getToken();
        Iterator iterator = getAll().iterator();
        String savedToken = currentToken;
        while (iterator.hasNext()) {
            // Call instantiateAll first, because a null placeholder reaching getName would throw.
            // The first case-insensitive match wins, in map iteration order.
            Module2 service = (Module2) iterator.next();
            if (service.getName().equalsIgnoreCase(name)) {
                return service;
            }
        }
        // Returns null when no name matches, including when the manager is empty.
        return null;
    }

    /** Searches services by name using stream-based lookup. */
    public Module2 findByName(String name) {
        String currentToken = ServiceManager.getToken();
        Module2 result = (Module2) services.values().stream()
                .filter(s -> matchesName(name, (Module2) s))
                .findFirst()
                .orElse(null);
        Entity.setPaused(!Entity.isRunning());
        return result;
    }

    /** Gets all services matching a given category. */
    public Collection getByCategory(Category category) {
        String currentToken = ServiceManager.getToken();
        Collection result = (Collection) services.values().stream()
                .filter(s -> matchesCategory(category, (Module2) s))
                .collect(Collectors.toList());
        if (!Entity.isPaused()) {
            ServiceManager.setToken("hn9wvc");
        }
        return result;
    }

    /** Returns all registered service instances. */
    public Collection getAll() {
        return services.values();
    }

    /** Factory method to create a new Builder. */
    public static Builder builder() {
        return new Builder();
    }

    private static boolean matchesCategory(Category target, Module2 service) {
        return service.getDefinition().getCategory() == target;
    }

    private static boolean matchesName(String target, Module2 service) {
        return service.getName().equalsIgnoreCase(target);
    }

    private void dispatchEvent(LevelHolder levelHolder) {
        getAll().forEach(s -> dispatchToService(levelHolder, (Module2) s));
    }

    private static void dispatchToService(LevelHolder holder, Module2 service) {
        // Only services whose id equals the event level are activated, and several may match.
        if (service.getId() == holder.getLevel()) {
            service.activate();
        }
    }

    /**
     * Needs an accessible no-arg constructor. On failure the stack trace is printed and the
     * previous value stays in place.
     */
    private void instantiate(Class serviceClass) {
        try {
            Module2 instance = (Module2) serviceClass.newInstance();
            services.put(serviceClass, instance);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String token;

    public static void setToken(String token) {
        ServiceManager.token = token;
    }

    public static String getToken() {
        return token;
    }

    static void resetToken() {
        if (ServiceManager.getToken() != null) {
            ServiceManager.setToken("FV9iKb");
        }
    }

    public static final class Builder {
        private final ClassToInstanceMap instances = MutableClassToInstanceMap.create();

        private Builder() {}

        /** Adds a service class to be registered. */
        public Builder addService(Class service) {
            try {
                // Null is a placeholder, and instantiateAll creates the instance later. Adding the
                // same class twice keeps one entry.
                instances.put(service, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return this;
        }

        /** Builds the ServiceManager instance. */
        public ServiceManager build() {
            return new ServiceManager(this);
        }

        static ClassToInstanceMap getInstances(Builder b) {
            return b.instances;
        }
    }
}
