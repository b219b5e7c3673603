package mapped;

import jdk.nashorn.api.scripting.JSObject;
import org.junit.jupiter.api.Test;
import se.michaelthelin.spotify.SpotifyApi;
import se.michaelthelin.spotify.model_objects.specification.Track;

import static org.junit.jupiter.api.Assertions.*;

/** Public calls with no caller in the fragment. */
class ClientIntegrationsTest {

    @Test
    void playlistItemCacheKeepsOneWrapperPerItem() {
        PlaylistItemCache cache = new PlaylistItemCache(SpotifyApi.builder().build());
        Track track = new Track.Builder().setId("1").setName("Song").build();
        WrappedPlaylistItem wrapped = cache.wrap(new Object[]{track});
        // The same item object gives the same wrapper, and a different item gets a new one.
        assertSame(wrapped, cache.wrap(new Object[]{track}));
        assertEquals("Song", wrapped.getName(new Object[0]));
        assertNotSame(wrapped, cache.wrap(new Object[]{new Track.Builder().setId("2").setName("Other").build()}));
    }

    @Test
    void scriptBindingsCallTheScriptObjectRegisteredUnderAnId() {
        ScriptBindings scripts = new ScriptBindings();
        scripts.register(new Object[]{"greet", new JSObject() {
            public Object call(Object thiz, Object... args) { return "hello " + args[0]; }
            public Object getMember(String name) { return null; }
        }});
        // The registered object is handed back as-is from the bindings and called directly.
        assertEquals("hello Steve", ((JSObject) scripts.getBindings(new Object[0]).get("greet")).call(null, "Steve"));
    }

    @Test
    void serviceBridgeFallsBackWithoutItsHooks() {
        // Without hooks installed, these answer from their arguments alone. An empty stack is a
        // valid target, and a null entity is never visible.
        assertTrue(ServiceBridge.isLoaded(new Object[]{Blocks2.STONE.getDefaultState()}), "the state's own validity");
        assertTrue(ServiceBridge.isValidTarget(new Object[]{new ItemStack2()}));
        assertFalse(ServiceBridge.isValidTarget(new Object[]{new ItemStack2(ItemType.STICK)}));
        assertFalse(ServiceBridge.isVisible(new Object[]{null, 1.0F, 0}));
        ServiceBridge.putValue(new Object[]{"seen", 1});
        // putValue writes into the map held in the keyAccessor field.
        assertEquals(1, ((java.util.Map) ServiceHub.getField(new Object[]{ServiceHub.keyAccessor})).get("seen"));
    }

    @Test
    void nullStreamListenerIsInactiveAndKeepsItsCause() {
        IllegalStateException cause = new IllegalStateException("no streaming library");
        NullStreamListener listener = new NullStreamListener(cause);
        assertSame(cause, listener.getCause(new Object[0]));
        assertFalse(listener.isStreamActive(new Object[0]));
        assertEquals(0, listener.getIngestServers(new Object[0]).length);
        assertSame(Result.NONE, listener.getResult(new Object[0]));
        // Argument types are cast without a check, so these types throw ClassCastException.
        assertThrows(ClassCastException.class, () -> listener.onBytesSent(new Object[]{null, 5}));
    }
}
