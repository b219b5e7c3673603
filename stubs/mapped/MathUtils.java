// Stand-in for the engine's double math helper.
package mapped;

public class MathUtils {
    /** value, min, max (Doubles): the value held inside [min, max]. */
    public static double clamp(Object[] args) {
        double value = (Double) args[0];
        double min = (Double) args[1];
        double max = (Double) args[2];
        return value < min ? min : Math.min(value, max);
    }
}
