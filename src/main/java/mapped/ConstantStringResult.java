package mapped;

public final class ConstantStringResult extends ConstantSupplier {
	private final String value;

	public ConstantStringResult(final String value) {
		this.value = value;
	}

	public String getValue(Object... p) {
		return value;
	}
}
