/*
 * Defines a family of blocks that tell themselves apart by comparing this with five Blocks2
 * constants. That identity picks the dropped item and the base count (4 to 8 for THIRD, 1
 * otherwise). It also decides the experience range rolled in applyAndNotify and a configured bonus
 * for THIRD alone. A fortune multiplier applies only when the drop is not the block itself, and
 * any other instance drops itself.
 */
package mapped;

import java.util.Random;

public class RandomRollTask extends BlockState {

    public RandomRollTask() {
        this(Modifier.PRESET_05.getOwner(new Object[0]));
    }

    public RandomRollTask(Material material) {
        super(Modifier.PRESET_05, material);
        ActionType actionType = ActionType.NORMAL;
        Object[] setActionArgs = {actionType};
        this.setActionType(setActionArgs);
    }

    @Override
    public ActionBase getSpawnType(Object[] args) {
        DataSource2 data = (DataSource2) args[0];
        Random rand = (Random) args[1];
        int fortune = (int) args[2];

        if (this == Blocks2.FIRST) {
            return ItemType.ITEM_A;
        } else if (this == Blocks2.SECOND) {
            return ItemType.ITEM_B;
        } else if (this == Blocks2.THIRD) {
            return ItemType.ITEM_C;
        } else if (this == Blocks2.FOURTH) {
            return ItemType.ITEM_D;
        } else if (this == Blocks2.FIFTH) {
            return ItemType.ITEM_E;
        } else {
            Object[] baseSpawnArgs = {this};
            return ActionBase.of(baseSpawnArgs);
        }
    }

    @Override
    public int rollCount(Object[] args) {
        Random rand = (Random) args[0];

        if (this == Blocks2.THIRD) {
            // rollCountAt multiplies this, so THIRD with fortune 3 can reach 8 times 4, that is
            // 32.
            return 4 + rand.nextInt(5);
        }
        return 1;
    }

    @Override
    public int rollCountAt(Object[] args) {
        int fortune = (int) args[0];
        Random rand = (Random) args[1];
        ActionBase c = ActionBase.of(new Object[]{this});

        // The first possible state is taken only to have a state to pass to getSpawnType, which in
        // this class decides by identity alone.
        DataSource2 data = this.getPossibleStates(new Object[0]).getEntries(new Object[0]).iterator().next();
        Object[] spawnArgs = {data, rand, fortune};
        if (c != getSpawnType(spawnArgs)) {
            int i = 0;
            // Example: fortune 0 gives j of -1 or 0, so the multiplier stays 1; fortune 3 gives j
            // from -1 to 3, so 1 to 4. A fortune below -1 makes nextInt throw.
            int j = rand.nextInt(fortune + 2) - 1;
            return rollCount(new Object[]{rand}) * (Math.max(i, j) + 1);
        }

        return this.rollCount(new Object[]{rand});
    }

    @Override
    public void applyAndNotify(Object[] args) {
        World world = (World) args[0];
        BlockPos pos = (BlockPos) args[1];
        DataSource2 data = (DataSource2) args[2];
        float volume = (float) args[3];
        int fortune = (int) args[4];

        int[] tickData = Game.TickCounter.snapshot();
        super.applyAndNotify(new Object[]{world, pos, data, volume, fortune});

        Random rand = world.rand;
        Object[] spawnTypeArgs = {data, rand, fortune};
        // Experience is granted only when the drop differs from the block's own item, compared by
        // reference, and only after the parent's handling has run. Blocks matching none of the
        // five constants get 0.
        if (getSpawnType(spawnTypeArgs) != ActionBase.of(new Object[]{this})) {
            int xp = 0;
            if (this == Blocks2.FIRST) {
                Random firstRand = world.rand;
                Object[] randomArgs = {firstRand, 0, 2};
                xp = MathHelper.randomRoll(randomArgs);
            }
            if (this == Blocks2.SECOND) {
                Random secondRand = world.rand;
                Object[] randomArgs = {secondRand, 3, 7};
                xp = MathHelper.randomRoll(randomArgs);
            }
            if (this == Blocks2.FOURTH) {
                Random fourthRand = world.rand;
                Object[] randomArgs = {fourthRand, 3, 7};
                xp = MathHelper.randomRoll(randomArgs);
            }
            if (this == Blocks2.THIRD) {
                Random thirdRand = world.rand;
                Object[] randomArgs = {thirdRand, 2, 5};
                xp = MathHelper.randomRoll(randomArgs);
            }
            if (this == Blocks2.FIFTH) {
                Random fifthRand = world.rand;
                Object[] randomArgs = {fifthRand, 2, 5};
                xp = MathHelper.randomRoll(randomArgs);
            }
            Object[] note = {world, pos, xp};
            this.applyEffectAt(note);
        }
    }

    @Override
    public int getPriority(Object[] args) {
        World world = (World) args[0];
        BlockPos pos = (BlockPos) args[1];
        return 0;
    }

    @Override
    public int getBonusCount(Object[] args) {
        DataSource2 data = (DataSource2) args[0];
        // Only THIRD reads Config.BONUS; every other block reports no bonus, and the state is
        // ignored.
        return this == Blocks2.THIRD ? Config.BONUS.getValue(new Object[0]) : 0;
    }
}
