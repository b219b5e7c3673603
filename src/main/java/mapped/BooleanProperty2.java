/*
 * Defines a property whose possible values are exactly true and false, created from a key through
 * create. valueToString forwards to formatBoolean, which returns Boolean.toString, so the text is
 * always "true" or "false".
 */
package mapped;

import com.google.common.collect.ImmutableSet;

import java.util.Collection;

public class BooleanProperty2 extends AbstractProperty {

	/**
	 * One shared immutable set is returned as-is by getPossibleValues, so callers can't change it.
	 */
	private final ImmutableSet values = ImmutableSet.of(true, false);

	protected BooleanProperty2(String key) {
		super(key, Boolean.class);
	}

	@Override
	public Collection getPossibleValues(Object[] __) {
		return this.values;
	}

	public static BooleanProperty2 create(Object[] args) {
		String key = (String) args[0];
		return new BooleanProperty2(key);
	}

	public String formatBoolean(Object[] args) {
		Boolean value = (Boolean) args[0];
		return value.toString();
	}

	@Override
	public String valueToString(Object[] args) {
		Boolean value = (Boolean) args[0];
		return this.formatBoolean(new Object[]{value});
	}
}
