/*
 * Places the block held in itemType from an item stack. It picks the target position, checks
 * permission, stack count and world rules, and sets the placement state. It then runs placement
 * callbacks, plays a sound and spends one item.
 */
package mapped;

public class ItemPlacement extends ActionBase {
    /**
     * Block to place; the resulting cell is compared against it to decide whether callbacks run.
     */
    private BlockState itemType;

    public ItemPlacement(BlockState blockState) {
        this.itemType = blockState;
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
        int i = ItemStack2.getMaxCount();
        DataSource2 state = world.getCell(new Object[]{blockPos});
        BlockState block = state.lookup(new Object[0]);
        // A BLOCK_N whose ATTRIBUTE_A value is below 1 forces DIRECTION_B, which then drives the
        // offset and the placement state.
        if (block == Blocks2.BLOCK_N) {
            Object[] args2 = new Object[]{LayeredBlock.ATTRIBUTE_A};
            int j = (Integer)state.sortKey(args2);
            if (j < 1) {
                direction = Direction.DIRECTION_B;
            }
        }

        Object[] args2 = new Object[]{world, blockPos};
        // A clicked block that cannot survive is passed over for its neighbour on the chosen face.
        if (!block.canSurvive(args2)) {
            Object[] args3 = new Object[]{direction};
            blockPos = blockPos.offset(args3);
        }

        Object[] args4 = new Object[]{blockPos, direction, itemStack};
        if (!player.allowsPlacement(args4)) {
            return false;
        } else if (itemStack.count == 0) {
            return false;
        } else {
            BlockState placedState = this.itemType;
            BlockHitResult blockHitResult = null;
            Object[] args6 = new Object[]{placedState, blockPos, false, direction, blockHitResult, itemStack};
            if (world.tryPlace(args6)) {
                BlockState placedType = this.itemType;
                Object[] args7 = new Object[]{world, blockPos, direction, hitX, hitY, hitZ, 0, player};
                // Hit offsets, 0 and the player shape the state to set, and setBlock is called
                // with flag 3.
                DataSource2 placementCell = placedType.getStateForPlacement(args7);
                Object[] args8 = new Object[]{blockPos, placementCell, 3};
                if (world.setBlock(args8)) {
                    DataSource2 placed = world.getCell(new Object[]{blockPos});
                    // Callbacks run only if the block at the position really is itemType
                    // afterwards; the sound and decrement below happen either way.
                    if (placed.lookup(new Object[0]) == this.itemType) {
                        Object[] args9 = new Object[]{world, player, blockPos, itemStack};
                        LabelProviderBase.onItemUsed(args9);
                        BlockState placedBlock = placed.lookup(new Object[0]);
                        Object[] args10 = new Object[]{world, blockPos, placed, player, itemStack};
                        placedBlock.onPlaced(args10);
                    }

                    double x = blockPos.getX(new Object[0]) + 0.5F;
                    double y = blockPos.getY(new Object[0]) + 0.5F;
                    double z = blockPos.getZ(new Object[0]) + 0.5F;
                    String soundName = this.itemType.sound.getSoundName(new Object[0]);
                    // The sound plays at the block's centre, with volume averaged with 1 and pitch
                    // scaled by 0.8. Example: volume 0.6 and pitch 1.0 give 0.8 and 0.8.
                    float volume = (this.itemType.sound.getVolume(new Object[0]) + 1.0F) / 2.0F;
                    float pitch = this.itemType.sound.getPitch(new Object[0]) * 0.8F;
                    Object[] args14 = new Object[]{x, y, z, soundName, volume, pitch};
                    world.playSound(args14);
                    itemStack.count--;
                    return true;
                }
            }

            return false;
        }
    }
}
