package mapped;

/**
 * A pair of a key string and a value string.
 */
public class NamePair {
	private final String key;
	
	private final String value;
	
	/**
	 * Both strings are stored as given; null is not rejected.
	 */
	public NamePair(String key, String value) {
		this.key = key;
		this.value = value;
	}
	
	public String getKey(Object[] args) {
		return this.key;
	}
	
	public String getValue(Object[] args) {
		return this.value;
	}
}
