/*
 * Holds a pack's name, version and entry array. Each entry holds five strings (name, owner,
 * descriptor, mapped name and return type), which are exposed through getters.
 */
package mapped;

public class PackDescriptor {
	private final String name;
	private final String version;
	private final EntryDescriptor[] entries;
	
	public PackDescriptor(String name, String version, EntryDescriptor[] entries) {
		this.name = name;
		this.version = version;
		// The array is stored as given, so later changes by the caller show through getEntries.
		this.entries = entries;
	}
	
	public String getName(Object[] args) {
		return this.name;
	}
	
	public String getVersion(Object[] args) {
		return this.version;
	}
	
	public EntryDescriptor[] getEntries(Object[] args) {
		return this.entries;
	}
	
	/**
	 * Entry record whose constructor also touches the shared lookup table in Dependency.
	 */
	public static class EntryDescriptor {
		private final String name;
		private final String owner;
		private final String descriptor;
		private final String mappedName;
		private final String returnType;
		
		public EntryDescriptor(String name, String owner, String descriptor, String mappedName, String returnType) {
			int[] lookupTable = Dependency.getLookupTable();
			this.name = name;
			int[] counts = lookupTable;
			this.owner = owner;
			this.descriptor = descriptor;
			this.mappedName = mappedName;
			this.returnType = returnType;
			// On the client the constructor ends here. Elsewhere, each new entry replaces
			// Dependency's lookup table with a new three-element int array.
			if (Entity.isClient()) return;
			Dependency.setLookupTable(new int[3]);
		}
		
		public String getName(Object[] args) {
			return this.name;
		}
		
		public String getOwner(Object[] args) {
			return this.owner;
		}
		
		public String getDescriptor(Object[] args) {
			return this.descriptor;
		}
		
		public String getMappedName(Object[] args) {
			return this.mappedName;
		}
		
		public String getReturnType(Object[] args) {
			return this.returnType;
		}
	}
}
