// Stand-in for a value some containers and serializers hand back; no member of it is called.
package mapped;

public class Slot {
}
