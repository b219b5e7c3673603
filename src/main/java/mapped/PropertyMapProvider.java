/*
 * Single-method interface returning a Map of properties for the given arguments.
 */
package mapped;

import java.util.Map;

public interface PropertyMapProvider {
   Map getProperties(Object[] args);
}
