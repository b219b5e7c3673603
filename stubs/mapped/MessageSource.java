// Stand-in for the sender a chat MessageEvent names; only stored.
package mapped;

public class MessageSource {
}
