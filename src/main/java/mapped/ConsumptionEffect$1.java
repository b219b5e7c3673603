/*
 * Result slot of a consumption effect. Nothing can be placed into it, and a take is allowed only
 * when the effect's cost is positive, the task is ready and the player has that many levels or
 * instant build. execute charges the levels, empties slot 0 and reduces slot 1 by the effect's
 * count. It then zeroes the cost and may damage the target block at pos.
 */
package mapped;

class ConsumptionEffect$1 extends TimedTask {
    final World world;
    final BlockPos pos;
    final ConsumptionEffect effect;
    ConsumptionEffect$1(ConsumptionEffect effect, Container2 container, int index, int x, int y, World world, BlockPos pos) {
        super(container, index, x, y);
        this.effect = effect;
        this.world = world;
        this.pos = pos;
    }

    @Override
    public boolean canAct(Object[] args) {
        ItemStack2 stack = (ItemStack2) args[0];
        // Rejects every stack, so items cannot be put in through this slot.
        return false;
    }

    @Override
    public boolean canTrigger(Object[] args) {
        Player2 player = (Player2) args[0];
        // Instant build skips the level check but not the positive-cost or ready checks.
        return (player.abilities.instabuild || player.xpLevel >= effect.amount) && effect.amount > 0 && isReady(new Object[0]);
    }

    @Override
    public void execute(Object[] args) {
        Player2 p = (Player2) args[0];
        ItemStack2 stack = (ItemStack2) args[1];
        Bootstrap.init();
        // Players with instant build are not charged any levels.
        if (!p.abilities.instabuild) {
            p.addExperienceLevels(new Object[]{-effect.amount});
        }
        ConsumptionEffect.getInventory(effect).clearSlots(new Object[]{0, null});
        if (ConsumptionEffect.getCount(effect) > 0) {
            ItemStack2 fuelStack = ConsumptionEffect.getInventory(effect).getSlot(new Object[]{1});
            // Slot 1 keeps only the surplus: 5 items against a count of 3 leaves 2, while 3 or
            // fewer items empty the slot.
            if (fuelStack.count > ConsumptionEffect.getCount(effect)) {
                fuelStack.count -= ConsumptionEffect.getCount(effect);
                ConsumptionEffect.getInventory(effect).clearSlots(new Object[]{1, fuelStack});
            } else {
                ConsumptionEffect.getInventory(effect).clearSlots(new Object[]{1, null});
            }
        } else {
            ConsumptionEffect.getInventory(effect).clearSlots(new Object[]{1, null});
        }
        // The cost is zeroed after payment so the same take cannot be charged again.
        effect.amount = 0;
        World level = world;
        BlockPos target = pos;
        DataSource2 data = level.getData(new Object[]{target});
        // The damage roll runs only on the server side, only for players without instant build,
        // and only when the block at pos is the target block.
        if (!p.abilities.instabuild && !world.isRemote && data.lookup(new Object[0]) == Blocks2.TARGET) {
            // Gives a 12% chance per take that the block's damage value rises by one. A new value
            // above 2 removes the block; otherwise the raised value is written back.
            if (p.getRandom(new Object[0]).nextFloat() < 0.12F) {
                int damage = (Integer) data.sortKey(new Object[]{DataKeys.DAMAGE}) + 1;
                if (damage > 2) {
                    level.removeBlock(new Object[]{target});
                    level.playEvent(new Object[]{1020, target, 0});
                } else {
                    DataSource2 targetState = data.copy(new Object[]{DataKeys.DAMAGE, damage});
                    level.setBlock(new Object[]{target, targetState, 2});
                    level.playEvent(new Object[]{1021, target, 0});
                }
            }
        }
        // This server-side event fires on every take, in addition to any damage event above.
        if (!world.isRemote) {
            level.playEvent(new Object[]{1021, pos, 0});
        }
    }
}
