/*
 * Builds a table, filled once at class initialisation, that maps each AimSettings.HitPoint ordinal
 * to a label from 1 to 8. Any slot left unset stays 0.
 */
package mapped;

class RotationUtil$1 {
	// Maps hit point ordinals, top to bottom, to the case labels used in RotationUtil.getPitch
	static final int[] switchMap = new int[AimSettings.HitPoint.values().length];

	static {
		// Each assignment has its own try. If one constant is missing at run time, the
		// NoSuchFieldError leaves only that slot at 0 and the others still get filled.
		try {
			switchMap[AimSettings.HitPoint.HEAD.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			switchMap[AimSettings.HitPoint.EYES.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			switchMap[AimSettings.HitPoint.NECK.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			switchMap[AimSettings.HitPoint.CHEST.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			switchMap[AimSettings.HitPoint.STOMACH.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			switchMap[AimSettings.HitPoint.WAIST.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			switchMap[AimSettings.HitPoint.LEGS.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			// Hit points beyond these eight keep label 0.
			switchMap[AimSettings.HitPoint.FEET.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
	}
}
