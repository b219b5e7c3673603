// Stand-in for the engine's holder of a pending future, that FutureHolder$2 cancels; no caller reads a member.
package mapped;

public class FutureHolder {
}
