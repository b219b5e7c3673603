// Stand-in for the game engine's Direction2.
package mapped;

public enum Direction2 {
    ACTIVE, PASSIVE;
}
