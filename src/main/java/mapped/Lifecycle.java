package mapped;

/**
 * Hooks for start, stop, pause, enable and attach transitions.
 */
public interface Lifecycle
{
    void onStart(Object[] args);
    
    void onStop(Object[] args);
    
    void onPause(Object[] args);
    
    void onResume(Object[] args);
    
    void onReset(Object[] args);
    
    void setDelay(Object... args);
    
    void onUpdate(Object[] args);
    
    void onEnable(Object[] args);
    
    void onDisable(Object[] args);
    
    void onAttach(Object[] args);
    
    void onDetach(Object[] args);
    
    void onRelease(Object[] args);
}
