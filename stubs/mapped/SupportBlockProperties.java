// Stand-in for the game engine's two-part bed-like block properties: powered, facing and which half.
package mapped;

import java.util.Arrays;
import java.util.Collection;

public class SupportBlockProperties {
   public enum Half { UPPER, LOWER }

   public static final Property POWERED = new AbstractProperty("powered", Boolean.class) {
      @Override
      public Collection getPossibleValues(Object[] args) {
         return Arrays.asList(Boolean.FALSE, Boolean.TRUE);
      }

      @Override
      public String valueToString(Object[] args) {
         return String.valueOf(args[0]);
      }
   };
   public static final Property FACING = EnumProperty.create("facing", Direction.class);
   public static final Property HALF = EnumProperty.create("half", Half.class);
}
