// Stand-in for the game engine's EncodedKind.
package mapped;

public class EncodedKind {
   // the value kinds a scoreboard value reports.
   public static final EncodedKind NONE = new EncodedKind();
   public static final EncodedKind AVERAGE = new EncodedKind();
}
