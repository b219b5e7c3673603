/*
 * Point-in-rectangle tests for GUI-style bounds; the double variant narrows its inputs and
 * delegates to the float/int one. A static initState is set to 46 when the class loads and is
 * incremented when Entity.checkFlag() is true, but it never affects a returned result.
 */
package mapped;

public final class BoundsChecker {
    private static int initState;

    static {
        if (getInitState() == 0) {
            setInitState(46);
        }

    }

    private BoundsChecker() {
    }

    public static boolean containsPoint(Object[] args) {
        float left = (Float) args[0];
        float top = (Float) args[1];
        float width = (Float) args[2];
        float height = (Float) args[3];
        int x = (Integer) args[4];
        int y = (Integer) args[5];
        int state = getInitState();
        // The left, top and right edges are inclusive, while the bottom drops its last half unit:
        // with top 10 and height 20, y=29 passes (29 <= 29.5) and y=30 fails.
        boolean inside = x >= left && y >= top && x <= left + width && y <= top + height - 0.5F;
        if (Entity.checkFlag()) {
            ++state;
            setInitState(state);
        }

        return inside;
    }

    public static boolean containsPointDouble(Object[] args) {
        double x = (Double) args[0];
        double y = (Double) args[1];
        double w = (Double) args[2];
        double h = (Double) args[3];
        double mouseX = (Double) args[4];
        double mouseY = (Double) args[5];
        getInitState();

        // Mouse coordinates are cast to int, which truncates toward zero, so -0.5 becomes 0 and
        // counts as inside a box starting at 0.
        Object[] containsArgs = new Object[6];
        containsArgs[5] = (int) mouseY;
        containsArgs[4] = (int) mouseX;
        containsArgs[3] = (float) h;
        containsArgs[2] = (float) w;
        containsArgs[1] = (float) y;
        containsArgs[0] = (float) x;
        boolean contained = containsPoint(containsArgs);

        // Flips Entity's toggle flag on every call, whether or not the point was inside.
        Entity.setToggleFlag(!Entity.getToggleFlag());
        return contained;
    }

    public static void setInitState(int initState) {
        BoundsChecker.initState = initState;
    }

    public static int getInitState() {
        return initState;
    }

    /**
     * Returns the constant 104 whatever initState holds.
     */
    public static int getCheckValue() {
        getInitState();
        return 104;
    }
}
