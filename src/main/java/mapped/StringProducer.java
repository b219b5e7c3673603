/*
 * Has a single abstract method, so a lambda can implement it.
 */
package mapped;

public interface StringProducer {
   String produce(Object[] args);
}
