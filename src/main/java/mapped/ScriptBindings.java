/*
 * Keeps a map from string ids to Nashorn script objects plus a class-wide initialized flag. The
 * static initializer sets the flag to true. register stores or replaces a binding and clears the
 * flag whenever StateFlags reports ready.
 */
package mapped;

import java.util.HashMap;
import java.util.Map;

import jdk.nashorn.api.scripting.JSObject;

public final class ScriptBindings {

	private final Map bindings;
	private static boolean initialized;

	static {
		if (!isInitialized()) {
			setInitialized(true);
		}
	}

	public ScriptBindings() {
		this.ensureInitialized();
		this.bindings = new HashMap();

		StateFlags.require(!StateFlags.isReady());
	}

	public void register(Object[] args) {
		String id = (String) args[0];
		JSObject impl = (JSObject) args[1];
		this.ensureInitialized();
		// A repeated id replaces the earlier binding, as HashMap.put does.
		this.bindings.put(id, impl);

		if (StateFlags.isReady()) {
			setInitialized(false);
		}
	}

	public Map getBindings(Object[] __) {
		// Returns the live map, so callers see later registrations and can change it.
		return this.bindings;
	}

	public static void setInitialized(boolean value) {
		initialized = value;
	}

	public static boolean isInitialized() {
		return initialized;
	}

	public static boolean ensureInitialized() {
		// Reads the flag but returns true whatever its value.
		isInitialized();
		return true;
	}
}
