// Stand-in for the game engine's info block an Inventory entry reports; only returned.
package mapped;

public class InfoData {
}
