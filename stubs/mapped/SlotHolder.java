// Stand-in for the engine's slot holder type that ArrayArgChecks casts its arguments to (no member is read).
package mapped;

public class SlotHolder {
}
