/*
 * An interface with two operations, execute and cancel, each taking its arguments as an Object
 * array.
 */
package mapped;

public interface Sink {
   void execute(Object[] args);

   void cancel(Object[] args);
}
