/*
 * Callback with a single method that takes any number of arguments of any type.
 */
package mapped;

public interface Notifier {
   void onEvent(Object... args);
}
