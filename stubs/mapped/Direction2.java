// Stand-in for the game engine's block render layer.
package mapped;

public enum Direction2 {
    ACTIVE, PASSIVE, NONE, STANDARD;
}
