// Stand-in for the game engine's ObjectEntity.
package mapped;

public class ObjectEntity {
}
