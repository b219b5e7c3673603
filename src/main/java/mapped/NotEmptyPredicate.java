package mapped;

import com.google.common.base.Predicate;

final class NotEmptyPredicate implements Predicate {

	public boolean test(Object... p) {
		final String string = (String) p[0];
		return !StringUtil.isEmpty(new Object[]{string});
	}

	@Override
	public boolean apply(final Object o) {
		final String string = (String) o;
		return test(new Object[]{string});
	}
}
