/*
 * Declares one callback that receives an array of strings.
 */
package mapped;

public interface Handler5
{
    void process(final String[] p0);
}
