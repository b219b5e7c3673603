// Stand-in for the game engine's empty menu entry: the one shared entry that fills gaps in an entry list.
package mapped;

public class EmptyEntry {
   public static final Entry INSTANCE = new EmptyEntry$1();
}
