// Stand-in for the game engine's Child.
package mapped;

public class Child {
}
