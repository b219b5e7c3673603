/*
 * Interface for a factory that builds a Particle from a variable argument list.
 */
package mapped;

public interface ResultFactory {
    Particle create(Object... args);
}
