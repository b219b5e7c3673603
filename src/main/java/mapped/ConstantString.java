package mapped;

public final class ConstantString extends ConstantSupplier {
	private final String value;

	public ConstantString(final String value) {
		this.value = value;
	}

	public String getValue(Object... p) {
		return value;
	}
}
