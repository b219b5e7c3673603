// Stand-in for the game engine's Block.
package mapped;

public class Block {
   /** A block's collision shape kind. (added by start) */
   public enum CollisionResult {
      DEFAULT, CORNER, EDGE, FULL, PARTIAL
   }
}
