// Stand-in for the game engine's EnderCrystal.
package mapped;

public class EnderCrystal {
}
