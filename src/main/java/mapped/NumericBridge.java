/*
 * Exposes numeric and string helpers through a uniform Object[] calling style. Each method casts
 * its arguments out of args by position, repacks them in a new array for the matching MathHelper
 * method and returns that result unchanged. isEmptyString is the one exception and answers
 * directly through Apache Commons StringUtils. Casting an Object to a primitive requires the exact
 * box type, so a wrong box type throws ClassCastException and a null element throws
 * NullPointerException.
 */
package mapped;

import java.util.Random;

import org.apache.commons.lang3.StringUtils;

/**
 * Provides bridge methods for numeric/math operations.
 */
public class NumericBridge {

    // ==================== FLOAT MATH ====================

    public static float roundFloat(final Object[] args) {
        // args[0] must be a Float; an Integer 3 or a Double 3.0 fails the cast, even though both
        // would convert to float in ordinary code.
        final float value = (float) args[0];
        return MathHelper.roundFloat(new Object[]{value});
    }

    public static float floatAbs(final Object[] args) {
        final float value = (float) args[0];
        return MathHelper.floatAbs(new Object[]{value});
    }

    public static float floatSqrt(final Object[] args) {
        final float value = (float) args[0];
        return MathHelper.floatSqrt(new Object[]{value});
    }

    public static float floatCeil(final Object[] args) {
        final float value = (float) args[0];
        return MathHelper.floatCeil(new Object[]{value});
    }

    public static float floatRadians(final Object[] args) {
        final float degrees = (float) args[0];
        return MathHelper.floatRadians(new Object[]{degrees});
    }

    // ==================== INTEGER MATH ====================

    public static int intAbs(final Object[] args) {
        // args[0] must be an Integer; the cast rejects a Long or a Short.
        final int value = (int) args[0];
        return MathHelper.intAbs(new Object[]{value});
    }

    public static int intSign(final Object[] args) {
        final int value = (int) args[0];
        return MathHelper.intSign(new Object[]{value});
    }

    public static int intSquare(final Object[] args) {
        final int value = (int) args[0];
        return MathHelper.intSquare(new Object[]{value});
    }

    // ==================== CONVERSIONS ====================

    public static int floatToIntRound(final Object[] args) {
        final float value = (float) args[0];
        return MathHelper.floatToIntRound(new Object[]{value});
    }

    public static int floatFloorToInt(final Object[] args) {
        final float value = (float) args[0];
        return MathHelper.floatFloorToInt(new Object[]{value});
    }

    public static int doubleToIntFloor(final Object[] args) {
        // Requires a boxed Double; passing a Float such as 2.5f throws instead of widening.
        final double value = (double) args[0];
        return MathHelper.doubleToIntFloor(new Object[]{value});
    }

    public static int doubleToIntCeil(final Object[] args) {
        final double value = (double) args[0];
        return MathHelper.doubleToIntCeil(new Object[]{value});
    }

    // ==================== RANDOM ====================

    public static int randomIntInRange(final Object[] args) {
        // Expects exactly three arguments in the order Random, min, max, with min and max boxed as
        // Integer; the same Random instance is forwarded.
        final Random random = (Random) args[0];
        final int min = (int) args[1];
        final int max = (int) args[2];
        return MathHelper.randomIntInRange(new Object[]{random, min, max});
    }

    public static double randomDoubleInRange(final Object[] args) {
        final Random random = (Random) args[0];
        // Same layout as randomIntInRange, but min and max must be boxed Double values.
        final double min = (double) args[1];
        final double max = (double) args[2];
        return MathHelper.randomDoubleInRange(new Object[]{random, min, max});
    }

    public static float randomFloatInRange(final Object[] args) {
        final Random random = (Random) args[0];
        // Float variant: min and max must be Float, so literals need an f suffix, as in 0.5f
        // rather than 0.5.
        final float min = (float) args[1];
        final float max = (float) args[2];
        return MathHelper.randomFloatInRange(new Object[]{random, min, max});
    }

    // ==================== MIN/MAX ====================

    public static int minInt(final Object[] args) {
        // Reads two Integer arguments from args[0] and args[1] and ignores any further elements.
        final int a = (int) args[0];
        final int b = (int) args[1];
        return MathHelper.minInt(new Object[]{a, b});
    }

    public static int maxInt(final Object[] args) {
        final int a = (int) args[0];
        final int b = (int) args[1];
        return MathHelper.maxInt(new Object[]{a, b});
    }

    public static double minDouble(final Object[] args) {
        final double a = (double) args[0];
        final double b = (double) args[1];
        return MathHelper.minDouble(new Object[]{a, b});
    }

    // ==================== CLAMP ====================

    public static int clampInt(final Object[] args) {
        // The order is value first, then min, then max; swapping value and min still casts cleanly
        // but clamps the wrong number.
        final int value = (int) args[0];
        final int min = (int) args[1];
        final int max = (int) args[2];
        return MathHelper.clampInt(new Object[]{value, min, max});
    }

    public static double clampDouble(final Object[] args) {
        // Uses the same value, min, max order as clampInt, with every element a Double.
        final double value = (double) args[0];
        final double min = (double) args[1];
        final double max = (double) args[2];
        return MathHelper.clampDouble(new Object[]{value, min, max});
    }

    public static float clampFloat(final Object[] args) {
        final float value = (float) args[0];
        final float min = (float) args[1];
        final float max = (float) args[2];
        return MathHelper.clampFloat(new Object[]{value, min, max});
    }

    // ==================== INTERPOLATION ====================

    public static double lerpDouble(final Object[] args) {
        // delta comes first, before start and end, and all three must be Double.
        final double delta = (double) args[0];
        final double start = (double) args[1];
        final double end = (double) args[2];
        return MathHelper.lerpDouble(new Object[]{delta, start, end});
    }

    // ==================== ARRAY AGGREGATION ====================

    public static double averageLongArrayToDouble(final Object[] args) {
        // Needs a primitive long[]; a Long[] array fails the cast.
        final long[] values = (long[]) args[0];
        return MathHelper.averageLongArrayToDouble(new Object[]{values});
    }

    // ==================== STRING UTILITIES ====================

    public static boolean isEmptyString(final Object[] args) {
        final String string = (String) args[0];
        // StringUtils.isEmpty returns true for null as well as for a zero-length string, so a null
        // args[0] is accepted here instead of throwing.
        return StringUtils.isEmpty(string);
    }

    public static int indexOfString(final Object[] args) {
        final String string = (String) args[0];
        // The second argument is an Integer, not a Character; passing 'a' boxed as a Character
        // throws ClassCastException.
        final int c = (int) args[1];
        return MathHelper.indexOfString(new Object[]{string, c});
    }

    public static int stringRegionLength(final Object[] args) {
        final String string = (String) args[0];
        // Reads the string, then two Integer positions, in that order.
        final int startCharArray = (int) args[1];
        final int endLength = (int) args[2];
        return MathHelper.stringRegionLength(new Object[]{string, startCharArray, endLength});
    }

    public static double stringToDouble(final Object[] args) {
        final String string = (String) args[0];
        // defaultValue must be a Double and is passed on as the second argument.
        final double defaultValue = (double) args[1];
        return MathHelper.stringToDouble(new Object[]{string, defaultValue});
    }

    public static double stringScaleDouble(final Object[] args) {
        final String string = (String) args[0];
        // Takes a string first, then two Double bounds named min and max.
        final double min = (double) args[1];
        final double max = (double) args[2];
        return MathHelper.stringScaleDouble(new Object[]{string, min, max});
    }

    // ==================== DOUBLE MATH ====================

    public static float doubleToFloat(final Object[] args) {
        final double value = (double) args[0];
        return MathHelper.doubleToFloat(new Object[]{value});
    }

    public static double doubleSqrt(final Object[] args) {
        final double value = (double) args[0];
        return MathHelper.doubleSqrt(new Object[]{value});
    }

    public static long doubleToLong(final Object[] args) {
        final double value = (double) args[0];
        return MathHelper.doubleToLong(new Object[]{value});
    }

    public static int doubleFloor(final Object[] args) {
        // doubleFloor and doubleRound both take a boxed Double and return the int that MathHelper
        // computes.
        final double value = (double) args[0];
        return MathHelper.doubleFloor(new Object[]{value});
    }

    public static int doubleRound(final Object[] args) {
        final double value = (double) args[0];
        return MathHelper.doubleRound(new Object[]{value});
    }

}
