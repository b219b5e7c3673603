/*
 * A named LabeledTask that keeps integer counters in a hash map keyed by index and otherwise
 * reports no shape. An unset counter reads as 0, and the counter count is the number of distinct
 * keys written. setShape stores nothing, and createPath throws UnsupportedOperationException.
 */
package mapped;

import com.google.common.collect.Maps;

import java.util.Map;

public class LabeledCounterContainer extends LabeledTask implements ShapedEntity
{
	private String name;
	private Map counters;
	
	public LabeledCounterContainer(final String name, final Component component, final int n) {
		super(component, n);
		this.counters = Maps.newHashMap();
		final String s = Token.current();
		this.name = name;
		final String s1 = s;
		// Each construction flips Entity's static toggle.
		Entity.setToggled(!Entity.isToggled());
	}
	
	@Override
	public int getCounter(final Object[] array) {
		final int intValue = (int)array[0];
		// The containsKey check returns 0 for absent keys instead of unboxing a null.
		return this.counters.containsKey(intValue) ? ((int)this.counters.get(intValue)) : 0;
	}
	
	@Override
	public void setCounter(final Object[] array) {
		final int intValue = (int)array[0];
		final int intValue2 = (int)array[1];
		// Writing an existing key replaces its value without changing getCounterCount.
		this.counters.put(intValue, intValue2);
	}
	
	@Override
	public int getCounterCount(final Object[] array) {
		return this.counters.size();
	}
	
	@Override
	public boolean hasActiveShape(final Object[] array) {
		return false;
	}
	
	@Override
	public void setShape(final Object[] array) {
		final Shape shape = (Shape)array[0];
	}
	
	@Override
	public Shape getShape(final Object[] array) {
		// Always the empty shape, matching hasActiveShape returning false.
		return Shape.EMPTY;
	}
	
	@Override
	public String getName(final Object[] array) {
		return this.name;
	}
	
	@Override
	public Bootstrap createPath(final Object[] p0) {
		final PathRequest request = (PathRequest)p0[0];
		final Player2 player = (Player2)p0[1];
		throw new UnsupportedOperationException();
	}
	
	private static UnsupportedOperationException wrapException(final UnsupportedOperationException ex) {
		return ex;
	}
}
