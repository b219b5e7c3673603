// Stand-in for ViaVersion's ProtocolVersion: a protocol id and its release name; the ids named here are the ones the client's code names.
package com.viaversion.viaversion.api.protocol.version;

public class ProtocolVersion {
    public static final ProtocolVersion v1_8 = new ProtocolVersion(47, "1.8.x");

    private final int version;
    private final String name;

    public ProtocolVersion(int version, String name) {
        this.version = version;
        this.name = name;
    }

    public int getVersion() {
        return version;
    }

    /** The id the version was registered with (the same as getVersion here). */
    public int getOriginalVersion() {
        return version;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name + " (" + version + ")";
    }
}
