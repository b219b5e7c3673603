// Stand-in for the engine's value rule: a test on a value; Bounded accepts ints within [min, max].
package mapped;

public abstract class Rule {
    /** value: whether the rule accepts it. */
    public abstract boolean matches(Object[] args);

    public static class Bounded extends Rule {
        private final Class type;
        private final int min;
        private final int max;

        public Bounded(Class type, int min, int max) {
            this.type = type;
            this.min = min;
            this.max = max;
        }

        @Override
        public boolean matches(Object[] args) {
            int value = (Integer) args[0];
            return value >= this.min && value <= this.max;
        }
    }
}
