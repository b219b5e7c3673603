// Stand-in for the game engine's menu context an entry list belongs to; only stored.
package mapped;

public class Context {
}
