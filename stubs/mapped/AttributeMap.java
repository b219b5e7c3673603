// Stand-in for the game engine's liquid block: a block with a level property 0..15; a level gives the fraction of the block the liquid leaves empty above its surface.
package mapped;

public class AttributeMap extends BlockState {
   public static final AttributeKey KEY = new AttributeKey("level", 0, 15);
   public static final AttributeKey LEVEL = KEY;

   public AttributeMap(Modifier modifier) {
      super(modifier);
   }

   /** level: (level + 1) / 9, with levels 8 and above (falling) counting as 0. */
   public static float getMultiplier(Object[] args) {
      int level = ((Number) args[0]).intValue();
      if (level >= 8) {
         level = 0;
      }
      return (level + 1) / 9.0F;
   }

   public static float getValue(Object[] args) { return getMultiplier(args); }
   public static float getRounded(Object[] args) { return getMultiplier(args); }
}
