// Stand-in for the engine's helper holding static state behind obfuscation leftovers (Helper.verify(), Helper.validate()) and the GL viewport array.
package mapped;

public class Helper {
    private static int checks;
    private static final int[] viewport = new int[4];

    public static int verify() {
        return ++checks;
    }

    public static int validate() {
        return verify();
    }

    public static int[] getViewport() {
        return viewport;
    }
}
