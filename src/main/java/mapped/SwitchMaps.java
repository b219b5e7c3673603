/*
 * Holds two static int tables written in the static initializer, each write wrapped so that a
 * NoSuchFieldError is caught and skipped.
 */
package mapped;

class SwitchMaps {
	static final int[] ordinalTable;
	static final int[] declaredOrdinalTable = new int[((Object[]) null).length];

	static {
		try {
			declaredOrdinalTable[0] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			declaredOrdinalTable[0] = 2;
		} catch (NoSuchFieldError e) {
		}
		ordinalTable = new int[((Object[]) null).length];
		try {
			ordinalTable[0] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinalTable[0] = 2;
		} catch (NoSuchFieldError e) {
		}
	}
}
