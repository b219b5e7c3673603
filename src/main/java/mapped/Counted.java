/*
 * A Handler that also reports a count through getCount.
 */
package mapped;

public interface Counted extends Handler {
   int getCount(Object[] args);
}
