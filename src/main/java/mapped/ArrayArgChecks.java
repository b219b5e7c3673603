/*
 * Offers static checks that each cast the leading slots of an untyped argument array to the
 * expected types, call Helper.verify() and return true. The outcome rests only on whether the
 * casts and the verify call complete. A wrong type in a slot throws ClassCastException, and a
 * short array throws ArrayIndexOutOfBoundsException, instead of giving false.
 */
package mapped;

public class ArrayArgChecks {

	public static boolean checkStateAndSlots(Object[] args) {
		CachedDataSource source = (CachedDataSource) args[0];
		SlotHolder[] slots = (SlotHolder[]) args[1];

		Helper.verify();
		return true;
	}

	public static boolean checkIndexedSlots(Object[] args) {
		// Unboxing a null Integer throws NullPointerException, so both index slots must hold
		// values.
		int firstIndex = (Integer) args[0];
		int secondIndex = (Integer) args[1];
		SlotHolder[] slots0 = (SlotHolder[]) args[2];

		Helper.verify();
		return true;
	}

	public static boolean checkSlots(Object[] args) {
		int index = (Integer) args[0];
		SlotHolder[] slots = (SlotHolder[]) args[1];

		Helper.verify();
		return true;
	}

	public static boolean checkIntIndices(Object[] args) {
		int index = (Integer) args[0];
		int[] indices = (int[]) args[1];

		Helper.verify();
		return true;
	}

	public static boolean checkItemArray(Object[] args) {
		Result item = (Result) args[0];
		Result[] items = (Result[]) args[1];

		Helper.verify();
		return true;
	}

	public static boolean checkHolderArray(Object[] args) {
		ContainerBase holder = (ContainerBase) args[0];
		ContainerBase[] iterables = (ContainerBase[]) args[1];

		Helper.verify();
		return true;
	}
}
