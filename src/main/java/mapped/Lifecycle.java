package mapped;

/**
 * Hooks a world calls on its listeners: particles, entities added and removed, sounds, block and
 * light updates, records, world events and block-break progress.
 */
public interface Lifecycle
{
    void readSettings(Object... args);
    
    void handleOpen(Object[] args);
    
    void handleClose(Object[] args);
    
    void spawnParticle(Object[] args);
    
    void spawnEffect(Object[] args);
    
    void onStatsUpdate(Object[] args);
    
    void handleDestroy(Object[] args);
    
    void onPlayerJoin(Object[] args);
    
    void onNameChange(Object[] args);
    
    void spawnProjectile(Object[] args);
    
    void spawnBeam(Object[] args);
    
    void handleProximityHit(Object[] args);
}
