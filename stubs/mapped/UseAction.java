// Stand-in for the game engine's item use animation kind.
package mapped;

public enum UseAction {
   NONE, EAT, DRINK, BLOCK, BOW
}
