package mapped;

import com.google.gson.JsonObject;

public class JsonValue {
	private final Object value;

	public JsonValue(final Object value) {
		this.value = value;
	}

	protected JsonValue(final Object value, final JsonObject value2) {
		this.value = value;
	}

	Object __getValue(Object... p) {
		return value;
	}

	boolean __isDefault(Object... p) {
		return false;
	}

	protected void loadFromJson(Object... p) {
		final JsonObject json = (JsonObject) p[0];
	}
}
