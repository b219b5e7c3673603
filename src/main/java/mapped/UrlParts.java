/*
 * Holds a host, a path and a query string in final fields, each read through a plain getter.
 */
package mapped;

public class UrlParts
{
    private final String host;
    private final String path;
    private final String query;

    public UrlParts(final String host, final String path, final String query) {
        final int[] cachedIds = LookupEntry.getCachedIds();
        this.host = host;
        this.path = path;
        final int[] array = cachedIds;
        this.query = query;
        // Each construction while Entity.isValidated() is false resets the shared LookupEntry
        // cached ids to a fresh two-element int array.
        if (!Entity.isValidated()) {
            LookupEntry.setCachedIds(new int[2]);
        }
    }

    public String getHost(final Object[] array) {
        return this.host;
    }

    public String getPath(final Object[] array) {
        return this.path;
    }

    public String getQuery(final Object[] array) {
        return this.query;
    }
}
