// Stand-in for the engine's frame handle that MiscUtil's lookups take and return (they never read it).
package mapped;

public class Frame {
}
