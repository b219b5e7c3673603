// Stand-in for the game engine's BaseEntity.
package mapped;

public class BaseEntity {
}
