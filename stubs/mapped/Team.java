// Stand-in for the game engine's Team.
package mapped;

public class Team {
}
