package mapped;

/**
 * The group a client module belongs to, as the module list and its settings panels sort them.
 */
public enum Category {
    /**
     * values() returns these in declaration order, starting at ordinal 0.
     */
    COMBAT,
    MOVEMENT,
    RENDER,
    PLAYER,
    WORLD,
    MISC
}
