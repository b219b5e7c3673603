// Stand-in for the game engine's TaskWorld.
package mapped;

public class TaskWorld {
}
