// Stand-in for the game engine's Uploader.
package mapped;

public class Uploader {
}
