/*
 * Item action that places one fixed block. It resolves the target position, checks the player's
 * permission and the world's placement rule, then writes the block's default cell and spends one
 * item.
 */
package mapped;

/**
 * Registered as TYPE_A. Puts BLOCK_P's default cell at the clicked position where the block there
 * gives way, else at its neighbour on the clicked face.
 */
public class BlockPlacement extends ActionBase {
    public BlockPlacement() {
        ActionType actionType = ActionType.TYPE_A;
        Object[] args = new Object[]{actionType};
        this.addType(args);
    }

    @Override
    public boolean perform(Object[] args) {
        ItemStack2 itemStack = (ItemStack2)args[0];
        Player2 player = (Player2)args[1];
        World world = (World)args[2];
        BlockPos blockPos = (BlockPos)args[3];
        Direction direction = (Direction)args[4];
        float hitX = (Float)args[5];
        float hitY = (Float)args[6];
        float hitZ = (Float)args[7];
        DataSource2 state = world.getCell(new Object[]{blockPos});
        BlockState block = state.lookup(new Object[0]);
        Object[] args2 = new Object[]{world, blockPos};
        if (!block.canSurvive(args2)) {
            blockPos = blockPos.offset(new Object[]{direction});
        }

        BlockPos blockPos2 = blockPos;
        Object[] args3 = new Object[]{blockPos2, direction, itemStack};
        if (!player.allowsPlacement(args3)) {
            return false;
        } else {
            state = world.getCell(new Object[]{blockPos2});
            BlockState targetBlock = state.lookup(new Object[0]);
            BlockHitResult blockHitResult = null;
            // The world rule is checked against the block currently at the target, with a null hit
            // result.
            Object[] args4 = new Object[]{targetBlock, blockPos2, false, direction, blockHitResult, itemStack};
            if (!world.tryPlace(args4)) {
                return false;
            } else {
                PlaceableBlock block2 = Blocks2.BLOCK_P;
                Object[] args5 = new Object[]{world, blockPos2};
                // Support is checked last, after tryPlace. The count drops before setCell, and on
                // any refusal nothing is changed and false is returned.
                if (block2.canBeSupported(args5)) {
                    itemStack.count--;
                    DataSource2 defaultCell = Blocks2.BLOCK_P.getDefaultCell(new Object[0]);
                    Object[] args6 = new Object[]{blockPos2, defaultCell};
                    world.setCell(args6);
                    return true;
                } else {
                    return false;
                }
            }
        }
    }
}
