package mapped;

public class KeyValue {
	private String key;
	private String value;

	public KeyValue(final String key, final String value) {
		this.key = key;
		this.value = value;
	}

	public void setKey(Object... p) {
		key = (String) p[0];
	}

	public String getKey(Object... p) {
		return key;
	}

	public void setValue(Object... p) {
		value = (String) p[0];
	}

	public String getValue(Object... p) {
		return value;
	}
}
