/*
 * Visits each cell of a square grid around a center point, inclusive on both ends. For each cell
 * it reseeds the shared Random from the world seed and the cell's coordinates, then calls
 * applyToCell, which is empty here. A given world and cell therefore always get the same random
 * sequence, whatever the visiting order.
 */
package mapped;

import java.util.Random;

public class SeededTicker {
    protected int range = (int) SeededTicker.ENCODED_RANGE;
    protected Random random = new Random();
    protected World world;
    private static int staticState;
    private static final long ENCODED_RANGE;

    static {
        if (getStaticState() != 0) {
            setStaticState(22);
        }
        ENCODED_RANGE = 0x9b53e8b7878af5b7L ^ 0x74135f9a878af5bfL;
    }

    public void processArea(Object[] objects) {
        Container container = (Container) objects[0];
        World world = (World) objects[1];
        int centerX = (Integer) objects[2];
        int centerZ = (Integer) objects[3];
        Biome biome = (Biome) objects[4];
        int range = this.range;
        this.world = world;
        this.random.setSeed(world.getSeed(new Object[0]));
        // Both multipliers come from a Random seeded with the world seed, so they are fixed per
        // world. Each cell seed is x*xMultiplier XOR z*zMultiplier XOR the world seed, and the
        // long arithmetic wraps on overflow.
        long xMultiplier = this.random.nextLong();
        long zMultiplier = this.random.nextLong();
        // With range 1 around (0,0), x and z each run from -1 to 1, visiting nine cells.
        int x = centerX - range;
        while (x <= centerX + range) {
            int z = centerZ - range;
            while (z <= centerZ + range) {
                long seed = x * xMultiplier ^ z * zMultiplier ^ world.getSeed(new Object[0]);
                this.random.setSeed(seed);
                applyToCell(new Object[]{world, x, z, centerX, centerZ, biome});
                z++;
            }
            x++;
        }
    }


    protected void applyToCell(Object[] objects) {
        World world = (World) objects[0];
        int x = (Integer) objects[1];
        int z = (Integer) objects[2];
        int centerX = (Integer) objects[3];
        int centerZ = (Integer) objects[4];
        Biome biome = (Biome) objects[5];
    }

    public static void setStaticState(int value) {
        SeededTicker.staticState = value;
    }

    public static int getStaticState() {
        return SeededTicker.staticState;
    }

    public static int getVersionCode() {
        return 98;
    }
}
