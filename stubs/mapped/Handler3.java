// Stand-in for the game engine's Handler3.
package mapped;

public class Handler3 {
}
