/*
 * Callback contract with a single method that takes its arguments as an untyped array.
 */
package mapped;

public interface ActionHandler2 {
   void handle(Object[] args);
}
