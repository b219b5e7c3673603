// Stand-in for the game engine's EntityRef.
package mapped;

public class EntityRef {
}
