package mapped;

import se.michaelthelin.spotify.SpotifyApi;
import se.michaelthelin.spotify.model_objects.IPlaylistItem;

public class WrappedPlaylistItem {
   private final IPlaylistItem item;
   private final SpotifyApi api;

   public WrappedPlaylistItem(IPlaylistItem item, SpotifyApi api) {
      this.item = item;
      this.api = api;
   }

   public IPlaylistItem getItem(Object[] args) {
      return item;
   }

   public String getName(Object[] args) {
      // Read from the wrapped item on each call.
      return item.getName();
   }
}
