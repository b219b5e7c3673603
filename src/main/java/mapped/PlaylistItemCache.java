/*
 * Maps each IPlaylistItem to one WrappedPlaylistItem built with the shared SpotifyApi, creating it
 * on the first wrap call and reusing it for equal items afterwards.
 */
package mapped;

import java.util.HashMap;

import se.michaelthelin.spotify.SpotifyApi;
import se.michaelthelin.spotify.model_objects.IPlaylistItem;

public class PlaylistItemCache {
   private final HashMap cache = new HashMap();
   private final SpotifyApi api;

   public PlaylistItemCache(SpotifyApi api) {
      this.api = api;
   }

   public WrappedPlaylistItem wrap(Object[] args) {
      IPlaylistItem item = (IPlaylistItem)args[0];
      // containsKey decides creation, and nothing removes entries, so each wrapper lives as long
      // as the cache.
      if (!this.cache.containsKey(item)) {
         this.cache.put(item, new WrappedPlaylistItem(item, this.api));
      }

      return (WrappedPlaylistItem)this.cache.get(item);
   }

   private static boolean initialized;

   public static void setInitialized(boolean b) {
      PlaylistItemCache.initialized = b;
   }

   public static boolean isInitialized() {
      return PlaylistItemCache.initialized;
   }

   public static boolean ensureInitialized() {
      isInitialized();
      return true;
   }

   static {
      if (ensureInitialized()) {
         setInitialized(true);
      }

   }
}
