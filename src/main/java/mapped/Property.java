/*
 * Contract for a named property: its name, value type, allowed values and how a value is written
 * as text.
 */
package mapped;

import java.util.Collection;

public interface Property {

	String getName(Object[] args);

	Collection getPossibleValues(Object[] args);

	Class getValueType(Object[] args);

	String valueToString(Object[] args);
}
