/*
 * Interface for a session that can connect and close, report its connection state, and give a
 * display name, config storage and a channel.
 */
package mapped;

import java.util.List;

public interface Session {
    String getDisplayName(Object[] objArr);

    FileStorage getConfig(Object[] objArr);

    /**
     * The only member that declares a checked exception; callers must handle SessionException when
     * listing entries.
     */
    List listEntries(Object[] objArr) throws SessionException;

    void close(Object[] objArr);

    Channel getChannel(Object[] objArr);

    boolean isConnected(Object[] objArr);

    boolean isOpen(Object[] objArr);

    void connect(Object[] objArr);

    boolean isSecure(Object[] objArr);

    boolean isAlive(Object[] objArr);

    boolean isBusy(Object[] objArr);

    boolean isClosed(Object[] objArr);
}
