/*
 * Entity that, on the server only, rereads its state every tickInterval game ticks and updates
 * that state when it is tickable. The interval is fixed once, in the static initializer.
 */
package mapped;

public class TickingEntity extends BaseEntity implements Ticker
{
	private static long tickInterval;
	static {
		initTickInterval();
	}
	
	@Override
	public void tickEntity(final Object[] array) {
		// Skipped when world is null or on the client; the modulo check lets updates run only on
		// game times that are multiples of the interval.
		if (this.world != null && !this.world.isRemote && this.world.getGameTime(new Object[0]) % TickingEntity.tickInterval == 0L) {
			// A fresh state is read on each qualifying tick rather than reusing the stored one.
			this.state = this.readState(new Object[0]);
			if (this.state instanceof TickableState) {
				((TickableState)this.state).update(new Object[] { this.world, this.position });
			}
		}
	}
	
	// Sets the number of game ticks between state updates
	static void initTickInterval() {
		TickingEntity.tickInterval = 0x27cd808404c6a5eeL ^ 0x27cd808404c6a5faL;
	}
}
