package mapped;

/**
 * One-method hook for per-tick entity updates, implemented by TickingEntity.
 */
public interface Ticker
{
	void tickEntity(Object[] args);
}
