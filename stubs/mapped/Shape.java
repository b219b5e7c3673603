// Stand-in for the game engine's Shape.
package mapped;

public class Shape {
}
