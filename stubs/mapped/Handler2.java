// Stand-in for the engine's first connection handler that ConnectionPair holds; no caller reads a member.
package mapped;

public class Handler2 {
}
