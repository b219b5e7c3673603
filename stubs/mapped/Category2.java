// Stand-in for the game engine's Category2.
package mapped;

public class Category2 {
}
