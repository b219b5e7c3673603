// Stand-in for the game engine's vertex format element: a usage name and a byte size; the project wraps elements as item stacks (ValueWrapper), so it is one, with the name as item and the size as count.
package mapped;

public class PartMode extends ItemStack {
   public final String name;
   public final int size;

   public PartMode(String name, int size) {
      super(name, size);
      this.name = name;
      this.size = size;
   }
}
