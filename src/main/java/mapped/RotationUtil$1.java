package mapped;

class RotationUtil$1 {
	// Maps hit point ordinals to the case labels used in RotationUtil.getPitch
	static final int[] switchMap = new int[((Object[]) null).length];

	static {
		try {
			switchMap[0] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			switchMap[0] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			switchMap[0] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			switchMap[0] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			switchMap[0] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			switchMap[0] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			switchMap[0] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			switchMap[0] = 8;
		} catch (NoSuchFieldError e) {}
	}
}
