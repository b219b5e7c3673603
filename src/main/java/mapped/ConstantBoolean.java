package mapped;

public final class ConstantBoolean extends ConstantSupplier {
	private final boolean value;

	public ConstantBoolean(final boolean value) {
		this.value = value;
	}

	public boolean getValue(Object... p) {
		return value;
	}
}
