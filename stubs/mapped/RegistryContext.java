// Stand-in for the game engine's RegistryContext.
package mapped;

public class RegistryContext {
}
