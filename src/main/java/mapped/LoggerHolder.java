package mapped;

import com.viaversion.viaversion.api.Via;
import com.viaversion.viaversion.api.connection.UserConnection;
import com.viaversion.viaversion.api.protocol.version.ProtocolVersion;
import io.netty.channel.ChannelPipeline;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * The client's protocol-version bridge: the protocol versions it can speak to servers (newest
 * first), the one chosen as target (the game's own, 1.8.x, until one is picked), and the bridge's
 * parts, set up once when the client starts.
 */
public final class LoggerHolder {
    /**
     * All bridge messages go to the logger named "ViaVersion".
     */
    public static final Logger logger = Logger.getLogger("ViaVersion");

    /**
     * Parallel arrays: ids[i] pairs with names[i], so both must keep the same length and
     * newest-first order.
     */
    private static final List<ServerVersion> VERSIONS = numbered(
            new int[]{763, 762, 758, 756, 754, 578, 498, 404, 340, 316, 210, 110, 47, 5},
            new String[]{"1.20.1", "1.19.4", "1.18.2", "1.17.1", "1.16.5", "1.15.2", "1.14.4", "1.13.2",
                    "1.12.2", "1.11.2", "1.10.2", "1.9.4", "1.8.x", "1.7.10"});
    /**
     * Must stay below VERSIONS. Building the instance calls toComparable, which reads VERSIONS;
     * declared above it, VERSIONS would still be null.
     */
    private static final LoggerHolder instance = new LoggerHolder();

    /**
     * v1_8 is id 47, so this resolves to the "1.8.x" entry, numbered 2.
     */
    private ServerVersion current = toComparable(new Object[]{ProtocolVersion.v1_8});

    // The bridge's parts, made by start.
    public ViaVersionProvider versionProvider;
    public ViaApiAdapter api;
    public ViaBackwardsHost backwards;
    public ViaCommands commands;
    /**
     * start sets these; each is null until then.
     */
    public MovementTransmitter movementTransmitter;
    /** The game's connection through the bridge; null while the game's own version is spoken. */
    public UserConnection user;

    /** Newer versions get higher numbers: the list's last (oldest) entry is 1. */
    private static List<ServerVersion> numbered(int[] ids, String[] names) {
        List<ServerVersion> versions = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            // With 14 entries, 763 gets 14 and "1.7.10" gets 1.
            versions.add(new ServerVersion(ids[i], names[i], ids.length - i));
        }
        return versions;
    }

    public static LoggerHolder getInstance(Object[] args) {
        return instance;
    }

    /** A new list of the versions, newest first (callers may reorder it). */
    public static List getProtocolVersions(Object[] args) {
        // A copy, so reordering it leaves VERSIONS untouched.
        return new ArrayList<>(VERSIONS);
    }

    /** args[0]: a protocol id; its entry, or null for an id the client does not know. */
    public static VersionEntry getVersionEntry(Object[] args) {
        int id = (Integer) args[0];
        for (int i = 0; i < VERSIONS.size(); i++) {
            if (VERSIONS.get(i).getVersion() == id) {
                // The index counts in the newest-first list: id 47 gives index 12.
                return new VersionEntry(VERSIONS.get(i), i);
            }
        }
        return null;
    }

    /** args[0]: a ProtocolVersion; the client's entry with the same id, or one numbered 0 if it has none. */
    public static ServerVersion toComparable(Object[] args) {
        ProtocolVersion version = (ProtocolVersion) args[0];
        // A ServerVersion is returned as is, even one not in the list.
        if (version instanceof ServerVersion) {
            return (ServerVersion) version;
        }
        VersionEntry entry = getVersionEntry(new Object[]{version.getVersion()});
        // Number 0 sits below every listed version's number.
        return entry != null ? entry.getVersion() : new ServerVersion(version.getVersion(), version.getName(), 0);
    }

    public VersionEntry getCurrentEntry(Object[] args) {
        // null when current is not in the list, e.g. an unknown version numbered 0.
        return getVersionEntry(new Object[]{current.getVersion()});
    }

    /** args[0]: the ProtocolVersion to speak to servers from now on. */
    public void setCurrentVersion(Object[] args) {
        current = toComparable(args);
        logger.info("Target protocol: " + current);
    }

    /**
     * The three getters below return the same current version.
     */
    public ProtocolVersion getProtocol(Object[] args) {
        return current;
    }

    public ProtocolVersion getTargetVersion(Object[] args) {
        return current;
    }

    public ServerVersion getServerVersion(Object[] args) {
        return current;
    }

    /** Sets up the bridge's parts once: version provider, API, backwards platform, commands, movement transmitter. */
    public synchronized void start(File dataFolder) {
        // versionProvider marks the bridge as set up. synchronized so two callers cannot both
        // build the parts.
        if (versionProvider == null) {
            versionProvider = new ViaVersionProvider();
            // The same adapter is kept here and handed to the platform.
            Via.getPlatform().api = api = new ViaApiAdapter(); // the API the platform hands out
            backwards = new ViaBackwardsHost(new File(dataFolder, "ViaBackwards"));
            commands = new ViaCommands();
            movementTransmitter = new MovementTransmitter();
        }
    }

    /**
     * Puts the bridge into a game connection's pipeline when a version other than the game's own is
     * the target: its decoder before the packet decoder, its encoder before the packet encoder, for a
     * client-side connection to a server of the version the version provider answers. Returns that connection, or null.
     */
    public static UserConnection inject(ChannelPipeline pipeline) {
        // true: the connection is on the client side.
        UserConnection connection = new UserConnection(true);
        int server;
        try {
            // Before start has run, versionProvider is null. That NullPointerException is an
            // Exception too and surfaces as IllegalStateException.
            server = instance.versionProvider.getProtocolVersion(connection);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // At the game's own version no handlers are added and user is cleared.
        if (server == UserConnection.NATIVE_VERSION) {
            return instance.user = null;
        }
        connection.getProtocolInfo().setServerProtocolVersion(server);
        // "decoder" and "encoder" are the names of the game's own packet handlers.
        inject(pipeline, connection, "decoder", "encoder");
        return instance.user = connection;
    }

    /** Puts the bridge's decoder and encoder into a connection's pipeline, before the given handler names. */
    public static void inject(ChannelPipeline pipeline, UserConnection connection, String decoderBefore, String encoderBefore) {
        ViaPacketDecoder decoder = new ViaPacketDecoder(connection);
        VersionEncoder encoder = new VersionEncoder(connection);
        // Without the named handler, the bridge's handler goes to the pipeline's end. Netty
        // rejects a second "via-decoder" or "via-encoder" in the same pipeline.
        if (decoderBefore != null && pipeline.get(decoderBefore) != null) {
            pipeline.addBefore(decoderBefore, "via-decoder", decoder);
        } else {
            pipeline.addLast("via-decoder", decoder);
        }
        if (encoderBefore != null && pipeline.get(encoderBefore) != null) {
            pipeline.addBefore(encoderBefore, "via-encoder", encoder);
        } else {
            pipeline.addLast("via-encoder", encoder);
        }
    }

    /** A version and its index in the client's list. */
    public static final class VersionEntry {
        private final ServerVersion version;
        private final int index;

        VersionEntry(ServerVersion version, int index) {
            this.version = version;
            this.index = index;
        }

        public ServerVersion getVersion() {
            return version;
        }

        public int getIndex(Object[] args) {
            return index;
        }
    }
}
