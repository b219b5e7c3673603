package mapped;

import best.azura.eventbus.core.EventBus;
import best.azura.eventbus.handler.EventHandler;
import best.azura.eventbus.handler.Listener;

import java.util.ArrayList;
import java.util.List;

public final class ModuleRegistry {

	/**
	 * Modules run in insertion order. Duplicates are kept, so they run twice per event.
	 */
	private final List<Module> modules = new ArrayList<>();

	@EventHandler
	private final Listener updateListener = event -> onUpdate((ItemPool) event);

	@EventHandler
	private final Listener tickListener = event -> onTick((ConstantBoolean) event);

	public ModuleRegistry(EventBus eventBus) {
		// Field initialisers run before this body, so both listeners already exist when the bus
		// scans the object.
		eventBus.register(this);
	}

	/** Adds a module to the registry. */
	public void addModule(Module module) {
		modules.add(module);
	}

	public List getModules() {
		// Returns the live list, so changes made by callers affect which modules run.
		return modules;
	}

	public Module getModuleByName(String name) {
		// Returns the first case-insensitive match, or null.
		return modules.stream()
				.filter(module -> matchesName(name, module))
				.findFirst()
				.orElse(null);
	}

	private void onTick(ConstantBoolean event) {
		modules.stream()
				.filter(ModuleRegistry::isTickActive)
				.forEach(Module::tick);
	}

	private static boolean isTickActive(Module module) {
		return module.getState().isEnabled();
	}

	private void onUpdate(ItemPool event) {
		// Update events are skipped while the player is dead. A null player would throw here.
		if (Minecraft.getInstance().player.dead) {
			return;
		}
		modules.stream()
				.filter(ModuleRegistry::shouldUpdate)
				.forEach(Module::update);
	}

	private static boolean shouldUpdate(Module module) {
		return module.getState().isEnabled();
	}

	private static boolean matchesName(String targetName, Module module) {
		return module.getName().equalsIgnoreCase(targetName);
	}
}
