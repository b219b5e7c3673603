/*
 * Concrete AbstractEntry that adds no members of its own.
 */
package mapped;

public class DefaultEntry extends AbstractEntry {
}
