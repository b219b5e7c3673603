/*
 * parse resolves a string through ServerContext.fromName and copies the resulting name and id into
 * a new instance; other instances come only from subclasses or the package.
 */
package mapped;

/**
 * Immutable pair of a name and a numeric id.
 */
public class NamedId {

	private final String name;
	private final int id;

	protected NamedId(String name, int id) {
		this.name = name;
		this.id = id;
	}

	public String getName(Object[] __) {
		return this.name;
	}

	public int getId(Object[] __) {
		return this.id;
	}

	public static NamedId parse(Object[] args) {
		String id = (String) args[0];

		ServerContext nbt = ServerContext.fromName(new Object[]{id});
		return new NamedId(nbt.getName(new Object[0]), nbt.getId(new Object[0]));
	}
}
