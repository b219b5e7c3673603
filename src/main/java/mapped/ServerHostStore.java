/*
 * Server entries keyed by host, parsed from JSON objects and backed by a file that HostStoreBase
 * handles. Socket addresses are cut down to their host text before lookup, so the port never
 * affects a match.
 */
package mapped;

import com.google.gson.JsonObject;

import java.io.File;
import java.net.SocketAddress;

public class ServerHostStore extends HostStoreBase {
    public ServerHostStore(final File file) {
        super(file);
    }

    @Override
    protected JsonValue parseEntry(final Object[] array) {
        final JsonObject object = (JsonObject) array[0];
        return new ServerHostEntry(object);
    }

    public boolean containsAddress(final Object[] array) {
        final SocketAddress address = (SocketAddress) array[0];
        return this.containsHost(new Object[]{this.extractHost(new Object[]{address})});
    }

    public ServerHostEntry getEntry(final Object[] array) {
        final SocketAddress address = (SocketAddress) array[0];
        return (ServerHostEntry) this.findEntry(new Object[]{this.extractHost(new Object[]{address})});
    }

    // Drops everything up to the '/' and the ':port' suffix of the address text.
    private String extractHost(final Object[] array) {
        String s = ((SocketAddress) array[0]).toString();
        if (s.contains("/")) {
            // 47 is the character code of '/'; indexOf finds its first occurrence.
            s = s.substring(s.indexOf(47) + 1);
        }
        if (s.contains(":")) {
            // 58 is the character code of ':', so the port and everything after it are dropped.
            s = s.substring(0, s.indexOf(58));
        }
        return s;
    }
}
