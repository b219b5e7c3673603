/*
 * In-memory registry mapping names to modules. register puts a module under its name, and lookup
 * fetches by name only, whatever class is passed.
 */
package mapped;

/**
 * A registry which stores modules in memory by name.
 */
public class NamedObjectRegistry extends NamedRegistry {
	
	public NamedObjectRegistry() {
		super(null);
	}
	
	@Override
	public Module lookup(Object[] args) {
		Class<?> clazz = (Class<?>) args[0];
		String name = (String) args[1];
		return (Module) this.registry.get(name);
	}
	
	@Override
	public void register(Object[] args) {
		String name = (String) args[0];
		Module object = (Module) args[1];
		this.registry.put(name, object);
	}
	
	@Override
	public void clear(Object[] args) {
		// Nothing to clear.
	}
	
	@Override
	public int getPriority(Object[] args) {
		String name = (String) args[0];
		// Every name gets the same priority, 0.
		return 0;
	}
}
