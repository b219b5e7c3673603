// Stand-in for the game engine's LoggerHolder.
package mapped;

public class LoggerHolder {
}
