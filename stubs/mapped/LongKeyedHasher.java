// Stand-in for the engine's seeded hashing function base: subclasses evaluate their arguments through hash(values), which mixes in the seed.
package mapped;

public abstract class LongKeyedHasher {
    private final long seed;
    private final Hasher hasher;

    protected LongKeyedHasher(long seed, Hasher hasher) {
        this.seed = seed;
        this.hasher = hasher;
    }

    protected abstract int evaluate(Object[] params);

    /** values (int[]). */
    protected int hash(Object[] args) {
        return this.hasher.hash(new Object[]{this.seed, args[0]});
    }
}
