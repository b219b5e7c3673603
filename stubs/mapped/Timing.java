// Stand-in for the engine's timing holder: TickCounter.getTicks() is a static obfuscation leftover over a plain counter.
package mapped;

public class Timing {
    public static class TickCounter {
        private static int ticks;

        public static int getTicks() {
            return ticks;
        }
    }
}
