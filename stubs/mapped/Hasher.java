// Stand-in for the engine's seeded hash function: mixes a long seed with an int array.
package mapped;

import java.util.Arrays;

public class Hasher {
    /** seed (Long), values (int[]). */
    public int hash(Object[] args) {
        long seed = (Long) args[0];
        int[] values = (int[]) args[1];
        return (int) (seed ^ (seed >>> 32)) * 31 + Arrays.hashCode(values);
    }
}
