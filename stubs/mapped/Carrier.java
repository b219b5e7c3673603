// Stand-in for the game engine's Carrier.
package mapped;

public class Carrier {
}
