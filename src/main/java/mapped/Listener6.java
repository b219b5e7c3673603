package mapped;

/**
 * Interface with enable and disable hooks and a query for the enabled state.
 */
public interface Listener6
{
  void onEnable(Object... args);

  void onDisable(Object... args);

  
  boolean isEnabled(Object... args);
}
