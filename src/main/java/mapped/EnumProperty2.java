/*
 * Builds Direction-valued enum properties through three chained factories. ofAll passes an
 * always-true predicate to ofFiltered, which filters every Direction constant and hands the result
 * to ofValues, which calls the constructor.
 */
package mapped;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;

import java.util.Collection;

public class EnumProperty2 extends EnumProperty {

	protected EnumProperty2(String key, Collection values) {
		super(key, Direction.class, values);
	}

	public static EnumProperty2 ofAll(Object[] args) {
		String key = (String) args[0];
		Predicate predicate = Predicates.alwaysTrue();
		return ofFiltered(new Object[]{key, predicate});
	}

	public static EnumProperty2 ofFiltered(Object[] args) {
		String key = (String) args[0];
		Predicate predicate = (Predicate) args[1];

		// Collections2.filter returns a filtered view of the new list rather than a copy; nothing
		// else holds that list, so the view's contents stay fixed.
		Collection filteredList = Collections2.filter(Lists.newArrayList(Direction.values()), predicate);
		return ofValues(new Object[]{key, filteredList});
	}

	public static EnumProperty2 ofValues(Object[] args) {
		String key = (String) args[0];
		Collection values = (Collection) args[1];
		return new EnumProperty2(key, values);
	}
}
