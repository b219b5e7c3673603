/*
 * Navigable that can also produce a path object and report a name.
 */
package mapped;

public interface NamedPathable extends Navigable
{
	Bootstrap createPath(Object[] args);
	
	String getName(Object[] args);
}
