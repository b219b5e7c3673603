// Stand-in for the game engine's scoreboard team (only the type is named).
package mapped;

public class Team {
}
