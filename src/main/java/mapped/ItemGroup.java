/*
 * Holds an array of key/value entries and a primary and a secondary text in final fields; each
 * getter returns the stored reference.
 */
package mapped;

public class ItemGroup {
    private final Entry[] entries;
    private final String primaryText;
    private final String secondaryText;

    public ItemGroup(Entry[] entries, String primaryText, String secondaryText) {
        // The array is stored as given and not copied, so getEntries returns the caller's own
        // array, and any change to its elements shows through this group.
        this.entries = entries;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public Entry[] getEntries(Object[] args) {
        return this.entries;
    }

    public String getPrimaryText(Object[] args) {
        return this.primaryText;
    }

    public String getSecondaryText(Object[] args) {
        return this.secondaryText;
    }

    /**
     * Each Entry is a pair of strings fixed at construction.
     */
    public static class Entry {
        private final String key;
        private final String value;

        public Entry(String key, String value) {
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
}
