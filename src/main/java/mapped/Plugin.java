package mapped;

/**
 * Something the service manager can hold: registering one adds a fresh instance of its class.
 */
public interface Plugin {
}
