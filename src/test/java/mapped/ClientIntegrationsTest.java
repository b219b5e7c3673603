package mapped;

import org.junit.jupiter.api.Test;
import se.michaelthelin.spotify.SpotifyApi;
import se.michaelthelin.spotify.model_objects.specification.Track;

import static org.junit.jupiter.api.Assertions.*;

/** Job 9: public calls with no caller in the fragment. */
class ClientIntegrationsTest {

    @Test
    void playlistItemCacheKeepsOneWrapperPerItem() {
        PlaylistItemCache cache = new PlaylistItemCache(SpotifyApi.builder().build());
        Track track = new Track.Builder().setId("1").setName("Song").build();
        WrappedPlaylistItem wrapped = cache.wrap(new Object[]{track});
        assertSame(wrapped, cache.wrap(new Object[]{track}));
        assertEquals("Song", wrapped.getName(new Object[0]));
        assertNotSame(wrapped, cache.wrap(new Object[]{new Track.Builder().setId("2").setName("Other").build()}));
    }

    @Test
    void nullStreamListenerIsInactiveAndKeepsItsCause() {
        IllegalStateException cause = new IllegalStateException("no streaming library");
        NullStreamListener listener = new NullStreamListener(cause);
        assertSame(cause, listener.getCause(new Object[0]));
        assertFalse(listener.isStreamActive(new Object[0]));
        assertEquals(0, listener.getIngestServers(new Object[0]).length);
        assertSame(Result.NONE, listener.getResult(new Object[0]));
        assertThrows(ClassCastException.class, () -> listener.onBytesSent(new Object[]{null, 5}));
    }
}
