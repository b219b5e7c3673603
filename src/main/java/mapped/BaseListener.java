/*
 * Root callback type whose single method receives its arguments as one untyped Object array.
 */
package mapped;

public interface BaseListener {
   void onEvent(Object[] args);
}
