// Stand-in for the game engine's digging tool behaviour: a tool material, the blocks it is quick on and its dig speed there.
package mapped;

import java.util.Collections;
import java.util.Set;

public class ItemBehavior {
   protected final ActionBase.ToolTier tier;
   /** Dig speed on the blocks the tool is made for (the material's). */
   protected final float baseValue;
   protected final float baseSpeed;
   /** Attack damage: the tool's own plus one per material tier. */
   protected final float attackDamage;
   protected final Set effectiveBlocks;

   public ItemBehavior(float attackDamage, ActionBase.ToolTier tier, Set effectiveBlocks) {
      this.tier = tier;
      this.baseValue = tier.getSpeed(new Object[0]);
      this.baseSpeed = this.baseValue;
      this.attackDamage = attackDamage + tier.getTier(new Object[0]);
      this.effectiveBlocks = effectiveBlocks == null ? Collections.emptySet() : effectiveBlocks;
   }

   /** Dig speed on a block (stack, block): the material's speed on its blocks, else 1. */
   public float getPriority(Object[] args) {
      return this.effectiveBlocks.contains(args[1]) ? this.baseValue : 1.0F;
   }

   public float getSpeed(Object[] args) {
      return this.getPriority(args);
   }

   /** Whether the tool harvests the block (args[0]). */
   public boolean matches(Object[] args) {
      return false;
   }

   public int getMaxDamage(Object[] args) {
      return this.tier.getValue(new Object[0]);
   }
}
