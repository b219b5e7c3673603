/*
 * Holds two boolean flags with a list whose getter returns a read-only view.
 */
package mapped;

import java.util.Collections;
import java.util.List;

public class FlagsWithList implements Marker {
   private final boolean enabled;
   private final boolean visible;
   private final List entries;

   public FlagsWithList(boolean enabled, boolean visible, List entries) {
      this.enabled = enabled;
      this.visible = visible;
      this.entries = entries;
   }

   public boolean getEnabledFlag(Object[] args) {
      return this.enabled;
   }

   public boolean getVisibleFlag(Object[] args) {
      return this.visible;
   }

   public List getEntries(Object[] args) {
      // The view blocks writes made through it, but it still reflects later changes to the list
      // passed to the constructor, since that list is stored by reference.
      return Collections.unmodifiableList(this.entries);
   }
}
