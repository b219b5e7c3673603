/*
 * Holds a version, timestamp and name in volatile fields, so a write by one thread is seen by
 * later reads in other threads.
 */
package mapped;

public class VolatileState {
   public volatile String version = "0";
   public volatile long timestamp = 0L;
   public volatile String name = "";
}
