/*
 * Dispenses the given stack onto a living entity standing in the block directly in front of the
 * source. If no entity is there, it falls back to the parent effect. The facing comes from the
 * source's index, and the first matching entity in that block's box is damaged with a one-item
 * copy of the stack and then pushed. Only this hit path shrinks the stack here.
 */
package mapped;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import java.util.List;

final class ArmorDispenseBehavior extends ParticleEffect {

   @Override
   protected ItemStack playEffect(Object[] args) {
      BlockPositioned source = (BlockPositioned) args[0];
      ItemStack stack = (ItemStack) args[1];
      BlockPos sourcePos = source.getBlockPos(new Object[0]);
      int directionIndex = source.getLightLevel(new Object[0]);
      Direction direction = AbstractInventoryBehavior.directionFromIndex(new Object[] { directionIndex });
      BlockPos targetPos = sourcePos.offset(new Object[] { direction });
      int x = targetPos.getX(new Object[0]);
      int y = targetPos.getY(new Object[0]);
      int z = targetPos.getZ(new Object[0]);
      // The box spans exactly one block: for a target of (4, 64, -2) it runs from (4, 64, -2) to
      // (5, 65, -1).
      AxisAlignedBB area = new AxisAlignedBB((double) x, (double) y, (double) z, (double) (x + 1), (double) (y + 1), (double) (z + 1));
      World world = source.getSource(new Object[0]);
      Class entityClass = LivingEntity.class;
      Predicate filter = Predicates.and(EntityPredicates.ENTITY_UNFROZEN, new EntityPredicates.TargetPredicate(stack));
      List targets = world.getEntitiesMatching(new Object[] { entityClass, area, filter });
      if (targets.size() > 0) {
         // Only the first entity in the list is used, even when several match.
         LivingEntity target = (LivingEntity) targets.get(0);
         boolean isPlayer = target instanceof Player;
         int amount = Entity.attackDamage(new Object[] { stack });
         ItemStack single = stack.copy(new Object[0]);
         single.count = 1;
         // Players get one less than the computed amount: for an amount of 3, a player receives 2
         // and any other living entity receives 3.
         target.damage(new Object[] { amount - (isPlayer ? 1 : 0), single });
         if (target instanceof Entity) {
            Entity entity = target;
            entity.setVelocity(new Object[] { amount, 2.0F });
         }

         stack.count--;
         return stack;
      } else {
         return super.playEffect(new Object[] { source, stack });
      }
   }
}
