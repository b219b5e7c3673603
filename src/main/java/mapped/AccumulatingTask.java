/*
 * Counts the items taken through this slot task and reports that tally through the stack's
 * onAccumulated call. apply and accumulate add to pendingCount, and flush reports the total and
 * resets it. When a take completes, execute flushes first, updates the tracker with the
 * inventory's item list and plays the pickup sound. It then charges payment from slots 0 and 1 by
 * that list's buy counts.
 */
package mapped;

/**
 * A task that accumulates the number of items taken and reports it
 * to the taken stack.
 */
public class AccumulatingTask extends TimedTask {
	
	private Player2 player;
	private final ItemContainer inventory;
	private final Controller tracker;
	/**
	 * Items counted since the last flush. flush hands this total to the stack and then sets it
	 * back to zero.
	 */
	private int pendingCount;
	
	public AccumulatingTask(Player2 player, Controller tracker, ItemContainer container, int inputSlot, int count, int fillColor) {
		super(container, inputSlot, count, fillColor);
		this.player = player;
		this.tracker = tracker;
		this.inventory = container;
	}
	
	@Override
	public boolean canAct(Object[] args) {
		ItemStack2 stack = (ItemStack2) args[0];
		// Rejects every stack, so nothing can be put in through this task.
		return false;
	}
	
	@Override
	public ItemStack2 apply(Object[] args) {
		int amount = (Integer) args[0];
		if (isReady(new Object[0])) {
			// Counts only what the stack can give: asking for 64 from a stack of 10 adds 10.
			this.pendingCount += Math.min(amount, getStack(new Object[0]).count);
		}
		return super.apply(new Object[]{amount});
	}
	
	@Override
	protected void accumulate(Object[] args) {
		ItemStack2 stack = (ItemStack2) args[0];
		int count = (Integer) args[1];
		this.pendingCount += count;
		// Each accumulated amount is reported at once instead of waiting for a take.
		flush(new Object[]{stack});
	}
	
	@Override
	protected void flush(Object[] args) {
		ItemStack2 stack = (ItemStack2) args[0];
		stack.onAccumulated(new Object[]{this.player.world, this.player, this.pendingCount});
		// Reset after reporting so the same items are never reported twice.
		this.pendingCount = 0;
	}
	
	@Override
	public void execute(Object[] args) {
		Player2 p = (Player2) args[0];
		ItemStack2 stack = (ItemStack2) args[1];
		flush(new Object[]{stack});
		ItemList2 items = this.inventory.getItems(new Object[0]);
		ItemStack2 firstPayment = this.inventory.getSlot(new Object[]{0}), secondPayment = this.inventory.getSlot(new Object[]{1});
		this.tracker.onUpdate(new Object[]{items});
		p.playSound(new Object[]{SoundEvents.PICKUP});
		// The second slot is charged only when the item list has a second buy entry.
		if (firstPayment != null) firstPayment.count -= items.buy.count;
		if (secondPayment != null && items.buySecond != null) secondPayment.count -= items.buySecond.count;
		
		// A payment slot whose count drops to zero or below is emptied by writing null back.
		if (firstPayment != null && firstPayment.count <= 0) firstPayment = null;
		if (secondPayment != null && secondPayment.count <= 0) secondPayment = null;
		this.inventory.clearSlots(new Object[]{0, firstPayment});
		this.inventory.clearSlots(new Object[]{1, secondPayment});
	}
}
