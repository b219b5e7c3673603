// Stand-in for the game engine's EntityBuffer.
package mapped;

public class EntityBuffer {
}
