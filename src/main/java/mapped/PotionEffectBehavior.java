/*
 * A consumable whose effects depend on its stored uses. Every consumption grants speed on the
 * server, and a stack with uses left also grants regeneration, resistance and fire resistance
 * before the parent's effects run. hasStock and pickState both read the same uses count. addSlots
 * offers two stacks of the action, with third constructor arguments 0 and 1.
 */
package mapped;

import java.util.List;

public class PotionEffectBehavior extends ItemUseBehavior {

   public PotionEffectBehavior(int amount, float saturation, boolean flag) {
      super(amount, saturation, flag);
      this.setUsable(new Object[] { true });
   }

   @Override
   public boolean hasStock(Object[] args) {
      ItemStack stack = (ItemStack) args[0];
      return stack.getUses(new Object[0]) > 0;
   }

   @Override
   public PickState pickState(Object[] args) {
      ItemStack stack = (ItemStack) args[0];
      // Zero uses maps to EMPTY and any other count maps to FILLED, while hasStock is true only
      // above zero, so a negative count is FILLED but has no stock.
      return stack.getUses(new Object[0]) == 0 ? PickState.EMPTY : PickState.FILLED;
   }

   @Override
   protected void playEffects(Object[] args) {
      ItemStack stack = (ItemStack) args[0];
      World world = (World) args[1];
      Player player = (Player) args[2];
      ItemStack.nextId();
      if (!world.isClient) {
         StatusEffect speed = new StatusEffect(StatusEffectBase.SPEED.effectId, 2400, 0);
         player.addEffect(new Object[] { speed });
      }

      if (stack.getUses(new Object[0]) > 0) {
         // On the client this branch returns early, so super.playEffects is skipped there whenever
         // uses remain; with zero uses the client still reaches it.
         if (world.isClient) {
            return;
         }

         StatusEffect regeneration = new StatusEffect(StatusEffectBase.REGENERATION.effectId, 600, 4);
         player.addEffect(new Object[] { regeneration });
         StatusEffect resistance = new StatusEffect(StatusEffectBase.RESISTANCE.effectId, 6000, 0);
         player.addEffect(new Object[] { resistance });
         StatusEffect fireResistance = new StatusEffect(StatusEffectBase.FIRE_RESISTANCE.effectId, 6000, 0);
         player.addEffect(new Object[] { fireResistance });
      }

      super.playEffects(new Object[] { stack, world, player });
   }

   @Override
   public void addSlots(Object[] args) {
      ActionBase action = (ActionBase) args[0];
      ActionType type = (ActionType) args[1];
      List list = (List) args[2];
      list.add(new ItemStack(action, 1, 0));
      list.add(new ItemStack(action, 1, 1));
   }
}
