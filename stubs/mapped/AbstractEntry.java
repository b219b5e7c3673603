// Stand-in for the engine's abstract entry base that DefaultEntry makes concrete; no caller reads a member.
package mapped;

public abstract class AbstractEntry {
}
