// Stand-in for the game engine's WrappedPlaylistItem.
package mapped;

public class WrappedPlaylistItem {
}
