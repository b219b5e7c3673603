// Stand-in for ViaVersion's BaseVersionProvider: a server-side connection gets the protocol its client announced.
package com.viaversion.viaversion.protocols.base;

import com.viaversion.viaversion.api.connection.UserConnection;

public class BaseVersionProvider {
    public int getClosestServerProtocol(UserConnection connection) throws Exception {
        return connection.getProtocolInfo().getServerProtocolVersion();
    }

    public int getProtocolVersion(UserConnection connection) throws Exception {
        return getClosestServerProtocol(connection);
    }
}
