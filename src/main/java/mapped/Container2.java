/*
 * Contract for a slot-based container that can also be navigated. It covers size and stack access,
 * opening, closing and dirty marking, a usability check, and a store of integer counters. Every
 * method takes its arguments packed in an Object array.
 */
package mapped;

public interface Container2 extends Navigable {
	int getInventorySize(Object[] args);

	ItemStack2 getSlot(Object[] args);

	ItemStack2 getStack(Object[] args);

	ItemStack2 getOutput(Object[] args);

	void clearSlots(Object[] args);

	int getCapacity(Object[] args);

	void openContainer(Object[] args);

	boolean isOpen(Object[] args);

	void markDirty(Object[] args);

	void updateLight(Object[] args);

	boolean isUsableByPlayer(Object[] args);

	int getCounter(Object[] args);

	void setCounter(Object[] args);

	int getCounterCount(Object[] args);

	void closeContainer(Object[] args);
}
