// Stand-in for the game engine's CachedDataSource.
package mapped;

public class CachedDataSource {
}
