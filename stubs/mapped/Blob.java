// Stand-in for the game engine's Blob.
package mapped;

public class Blob {
}
