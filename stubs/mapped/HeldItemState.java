// Stand-in for the game engine's view of a mob's arms: 1 while it aims a held item.
package mapped;

public interface HeldItemState {
   int getState(Object[] args);
}
