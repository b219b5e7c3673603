// Stand-in for the game engine's vertex format: an ordered list of elements (PartMode) with byte offsets.
package mapped;

import java.util.ArrayList;
import java.util.List;

public class Atlas2 {
   private final List<PartMode> elements = new ArrayList<>();

   public Atlas2(PartMode... elements) {
      for (PartMode element : elements) {
         this.elements.add(element);
      }
   }

   public void reset(Object[] args) { this.elements.clear(); }

   /** Byte offset of element index. */
   public int getAt(Object[] args) {
      int index = ((Number) args[0]).intValue(), offset = 0;
      for (int i = 0; i < index; i++) offset += this.elements.get(i).size;
      return offset;
   }

   /** Bytes per vertex. */
   public int size(Object[] args) { return this.getAt(new Object[]{this.elements.size()}); }
   public int getStride(Object[] args) { return this.size(args); }
   public int getLimit(Object[] args) { return this.size(args); }
   public int capacity(Object[] args) { return this.size(args) / 4; }
   public boolean isEmpty(Object[] args) { return this.elements.isEmpty(); }
   public boolean contains(Object[] args) { return ((Number) args[0]).intValue() < this.elements.size(); }
   public PartMode getEntry(Object[] args) { return this.elements.get(((Number) args[0]).intValue()); }
   public int count(Object[] args) { return this.elements.size(); }
   public int getCursor(Object[] args) { return this.elements.size(); }
   public List<PartMode> getParts(Object[] args) { return this.elements; }

   /** Whether the format carries a colour. */
   public boolean isActive(Object[] args) {
      for (PartMode element : this.elements) if (element.name.equals("color")) return true;
      return false;
   }

   /** Byte offset of element index, or -1 past the end. */
   public int indexOf(Object[] args) {
      return this.contains(args) ? this.getAt(args) : -1;
   }

   /** Adds an element (a PartMode) and returns this format. */
   public Atlas2 replaceFromSlot(Object[] args) {
      if (args[0] instanceof PartMode) this.elements.add((PartMode) args[0]);
      return this;
   }
}
