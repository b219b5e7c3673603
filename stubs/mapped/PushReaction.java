// Stand-in for the game engine's reaction of a block to being pushed.
package mapped;

public enum PushReaction {
   NORMAL,
   DESTROY,
   BLOCK;
}
