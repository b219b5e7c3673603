// Stand-in for the engine's string helper.
package mapped;

public class StringUtil {
    /** string: true for null or "". */
    public static boolean isEmpty(Object[] args) {
        String string = (String) args[0];
        return string == null || string.isEmpty();
    }
}
