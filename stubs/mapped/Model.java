// Stand-in for the game engine's Model.
package mapped;

public class Model {
}
