/*
 * Empty interface with no members; Rideable extends it.
 */
package mapped;

public interface Marker3
{
}
