package mapped;

import com.viaversion.viaversion.api.connection.UserConnection;
import com.viaversion.viaversion.api.protocol.packet.PacketWrapper;
import com.viaversion.viaversion.api.protocol.version.ProtocolVersion;
import com.viaversion.viaversion.protocols.protocol1_8.ServerboundPackets1_8;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.embedded.EmbeddedChannel;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** The protocol-version bridge, set up by the client root. */
class ClientProtocolTest {
    LoggerHolder bridge;

    @BeforeEach
    void start() throws Exception {
        ClientModulesTest.newGame();
        bridge = LoggerHolder.getInstance(new Object[0]);
    }

    /**
     * The bridge is one static instance. Restoring 1.8 keeps a chosen version from reaching the
     * next test.
     */
    @AfterEach
    void backToNative() {
        bridge.setCurrentVersion(new Object[]{ProtocolVersion.v1_8});
    }

    @Test
    void serverScreenSliderPicksTheVersionTheConnectionSpeaks() {
        Minecraft game = Minecraft.getInstance();
        game.handleChatLine("/servers");
        VersionSlider slider = ((Minecraft.ServerScreen) game.currentState).versionSlider;
        assertEquals(110, slider.width, "never narrower than 110");
        // The slider's ends give the newest (763) and oldest (5) versions. A press at x 200 is
        // outside it and changes nothing.
        game.handleChatLine("/click 111 10");
        assertEquals(763, bridge.getProtocol(new Object[0]).getVersion(), "the right end is the newest");
        game.handleChatLine("/click 9 10");
        assertEquals(5, bridge.getProtocol(new Object[0]).getVersion(), "the left end is the oldest");
        game.handleChatLine("/click 200 10");
        assertEquals(5, bridge.getProtocol(new Object[0]).getVersion(), "a press beside it misses");

        game.handleChatLine("/connect");
        assertTrue(game.connection.isPlaying());
        // Connecting puts the version decoder into the connection's pipeline.
        assertNotNull(ConnectionManager.getEventDispatcher(game.connection).getChannel().pipeline().get("via-decoder"));
    }

    @Test
    void hitSwingsAndAttacksThroughTheGameTheSenderHolds() throws Exception {
        Minecraft game = Minecraft.getInstance();
        // The sender keeps the first game made in the process, so swings and attacks are read from
        // that game rather than from this test's.
        java.lang.reflect.Field held = MovementPacketSender.class.getDeclaredField("connectionHolder");
        held.setAccessible(true);
        Minecraft first = (Minecraft) held.get(null); // the one game a process makes: in this JVM, the first test's
        first.player.swingProgress = 0.0F;
        int attacks = first.controller.attacked.size();
        Entity villager = game.world.getLoadedEntities().stream().filter(e -> e instanceof Villager).findFirst().get();
        villager.setPosition(game.player.posX + 1.0, game.player.posY, game.player.posZ);
        game.handleChatLine("/hit");
        assertEquals(attacks + 1, first.controller.attacked.size());
        assertSame(villager, first.controller.attacked.get(attacks));
        assertEquals(1.0F, first.player.swingProgress);
    }

    @Test
    void versionsCompareByTheirPlaceInReleaseOrder() {
        // Versions compare by release order. The same number under a different name counts as
        // equal.
        ServerVersion v1_12 = LoggerHolder.toComparable(new Object[]{new ProtocolVersion(340, "1.12.2")});
        assertTrue(v1_12.isNewerThan(new Object[]{ProtocolVersion.v1_8}));
        assertTrue(v1_12.isNewerOrEqualTo(new Object[]{v1_12}));
        assertTrue(LoggerHolder.toComparable(new Object[]{ProtocolVersion.v1_8}).isOlderThan(new Object[]{v1_12}));
        assertTrue(v1_12.isEqualTo(new Object[]{new ProtocolVersion(340, "other name")}));
    }

    @Test
    void viaversionCommandAndConnectionGoThroughTheBridgeParts() {
        Minecraft game = Minecraft.getInstance();
        game.handleChatLine("/viaversion protocol 340");
        assertEquals(340, bridge.getProtocol(new Object[0]).getVersion());
        assertTrue(ClientModulesTest.shown().contains("Protocol: 1.12.2 (340)"));
        game.handleChatLine("/viaversion");
        assertTrue(ClientModulesTest.shown().contains("/viaversion protocol - Shows or sets the target protocol version"));

        game.handleChatLine("/connect");
        // After /connect, the server version reported is the one chosen earlier.
        assertEquals(340, bridge.user.getProtocolInfo().getServerProtocolVersion(), "the version provider's answer");
        game.runTick();
        game.runTick();
        List<PacketWrapper> sent = bridge.user.get(PacketWrapper.SentPackets.class).packets;
        // Two ticks send two idle movement packets.
        assertEquals(2, sent.size(), "an idle movement packet each tick");
        assertEquals(ServerboundPackets1_8.PLAYER_MOVEMENT, sent.get(0).getPacketType());
        game.handleChatLine("/viaversion list");
        assertTrue(ClientModulesTest.shown().contains("[340] Tester"), "the player's version, from the client's API");
        assertTrue(bridge.backwards.getDataFolder().isDirectory());
    }

    @Test
    void decoderAndEncoderSitInTheConnectionPipeline() {
        UserConnection connection = new UserConnection(true);
        EmbeddedChannel channel = new EmbeddedChannel();
        LoggerHolder.inject(channel.pipeline(), connection, null, null);
        // decoded is static and counts every decode, so it is compared against its value from
        // before.
        int decoded = PacketHooks.decoded;

        // Server and game share a version, so the bytes pass unchanged and nothing counts as
        // transformed.
        assertTrue(channel.writeInbound(Unpooled.wrappedBuffer(new byte[]{1, 2, 3})));
        ByteBuf in = channel.readInbound();
        assertEquals(3, in.readableBytes());
        in.release();
        assertEquals(decoded + 1, PacketHooks.decoded);
        assertEquals(0, connection.transformedIn, "same version as the game: passed through");

        // From 340 on, each direction is transformed once.
        connection.getProtocolInfo().setServerProtocolVersion(340);
        assertTrue(channel.writeInbound(Unpooled.wrappedBuffer(new byte[]{4, 5})));
        ByteBuf transformed = channel.readInbound();
        assertEquals(2, transformed.readableBytes());
        transformed.release();
        assertEquals(1, connection.transformedIn);
        assertTrue(channel.writeOutbound(Unpooled.wrappedBuffer(new byte[]{6})));
        ((ByteBuf) channel.readOutbound()).release();
        assertEquals(1, connection.transformedOut);

        // An inactive connection refuses inbound data, so writeInbound reports nothing readable.
        connection.setActive(false);
        assertFalse(channel.writeInbound(Unpooled.wrappedBuffer(new byte[]{7})), "a refused packet goes no further");
        // Releases any buffers still left in the channel.
        channel.finishAndReleaseAll();
    }
}
