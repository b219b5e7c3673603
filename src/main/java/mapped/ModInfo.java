/*
 * Immutable record of a mod's name, timestamp, author, url, description and version, each returned
 * by its own getter. The constructor also fetches Dependency's lookup table and ends with a
 * StateFlags check.
 */
package mapped;

public class ModInfo {

	private final String name;
	private final long timestamp;
	private final String author;
	private final String url;
	private final String description;
	private final String version;

	public ModInfo(String name, long timestamp, String author, String url, String description, String version) {
		int[] eventProcessing = Dependency.getLookupTable();

		this.name = name;
		this.timestamp = timestamp;
		this.author = author;
		this.url = url;
		this.description = description;
		this.version = version;

		int[] temp = eventProcessing;

		// Passes the inverse of the ready flag to StateFlags.require, so how construction ends
		// depends on that global flag at that moment.
		StateFlags.require(!StateFlags.isReady());
	}

	public String getName(Object[] __) {
		return this.name;
	}

	public long getTimestamp(Object[] __) {
		return this.timestamp;
	}

	public String getAuthor(Object[] __) {
		return this.author;
	}

	public String getUrl(Object[] __) {
		return this.url;
	}

	public String getDescription(Object[] __) {
		return this.description;
	}

	public String getVersion(Object[] __) {
		return this.version;
	}
}
