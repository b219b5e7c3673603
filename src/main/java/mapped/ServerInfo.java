/*
 * Holds a host, a path and a query string, with getters that ignore their argument arrays.
 * Building one also toggles Entity's global silent flag.
 */
package mapped;

public class ServerInfo {

    private String host;

    private String path;

    private String query;

    public ServerInfo(String host, String path, String query) {
        String cachedKey = AuthPair.getCachedKey();
        this.host = host;
        this.path = path;
        this.query = query;

        // Each construction flips the shared silent flag, so two constructions restore it to its
        // earlier value.
        Entity.setSilent(!Entity.isSilent());
    }

    public String getHost(Object[] args) {
        return this.host;
    }

    public String getPath(Object[] args) {
        return this.path;
    }

    public String getQuery(Object[] args) {
        return this.query;
    }
}
