// Stand-in for the game engine's Scheduler2.
package mapped;

public class Scheduler2 {
}
