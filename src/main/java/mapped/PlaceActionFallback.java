/*
 * Handling for BlockPlaceAction stacks. It takes the facing from the source's getLightLevel value
 * and checks the block in front. If that block is a rail, or a PRESET_01 block with a rail beneath
 * it, it spawns the item's entity kind 1.125 blocks out along the facing, at a height matched to
 * the rail, and shrinks the stack by one. Otherwise the call is handed to a plain ParticleEffect.
 * playStartSound plays world event 1000 at the source position.
 */
package mapped;

final class PlaceActionFallback extends ParticleEffect {
    private final ParticleEffect fallback = new ParticleEffect();

    @Override
    public ItemStack playEffect(Object[] args) {
        BlockPositioned source = (BlockPositioned)args[0];
        ItemStack stack = (ItemStack)args[1];
        int metadata = source.getLightLevel(new Object[0]);
        Direction facing = AbstractInventoryBehavior.getFacing(new Object[]{metadata});
        int checkValue = ItemStack.getCheckValue();
        World world = source.getSource(new Object[0]);
        // X and Z step 1.125 from the source along the facing, while Y floors the source height
        // and adds the unscaled y offset. Example: source (5.5, 64.5, 5.5) with x offset 1 gives
        // spawn x 6.625, y 64, z 5.5.
        double spawnX = source.getX(new Object[0]) + facing.getXOffset(new Object[0]) * 1.125;
        double spawnY = Math.floor(source.getY(new Object[0])) + facing.getYOffset(new Object[0]);
        double spawnZ = source.getZ(new Object[0]) + facing.getZOffset(new Object[0]) * 1.125;
        BlockPos targetPos = source.getBlockPos(new Object[0]).offset(new Object[]{facing});
        DataSource2 targetState = world.getStateAt(new Object[]{targetPos});
        Block.CollisionResult shape;
        if (targetState.lookup(new Object[0]) instanceof Block) {
            Property shapeProperty = ((Block)targetState.lookup(new Object[0])).getShapeProperty(new Object[0]);
            shape = (Block.CollisionResult)targetState.sortKey(new Object[]{shapeProperty});
        } else {
            shape = Block.CollisionResult.DEFAULT;
        }

        Block.CollisionResult railShape = shape;
        // The default of -0.9 is kept only on the lower-rail path; a rail ahead overwrites it
        // below.
        double heightOffset = -0.9;
        boolean railAhead = Block.isRail(new Object[]{targetState});
        if (railAhead) {
            // A rail ahead spawns 0.1 above the computed y when flat and 0.6 above it when
            // ascending.
            heightOffset = railShape.isAscending(new Object[0]) ? 0.6 : 0.1;
        }

        // Handles a rail in front, or a target block with the PRESET_01 modifier that has a rail beneath it.
        if (railAhead || targetState.lookup(new Object[0]).getModifier(new Object[0]) == Modifier.PRESET_01) {
            BlockPos belowPos = targetPos.down(new Object[0]);
            DataSource2 belowState = world.getStateAt(new Object[]{belowPos});
            // With a rail ahead, the block-below check is skipped. The below shape is still read
            // but is used only when there is no rail ahead.
            if (railAhead || Block.isRail(new Object[]{belowState})) {
                BlockPos railPos = targetPos.down(new Object[0]);
                DataSource2 railState = world.getStateAt(new Object[]{railPos});
                Block.CollisionResult belowShape;
                if (railState.lookup(new Object[0]) instanceof Block) {
                    Property belowProperty = ((Block)railState.lookup(new Object[0])).getShapeProperty(new Object[0]);
                    belowShape = (Block.CollisionResult)railState.sortKey(new Object[]{belowProperty});
                } else {
                    belowShape = Block.CollisionResult.DEFAULT;
                }

                Block.CollisionResult belowRailShape = belowShape;
                // An ascending rail below raises the spawn from -0.9 to -0.4, except when the
                // facing is DOWN.
                if (!railAhead && facing != Direction.DOWN && belowRailShape.isAscending(new Object[0])) {
                    heightOffset = -0.4;
                }

                // Assumes the stack's item is a BlockPlaceAction; any other item throws
                // ClassCastException here.
                ItemEntity.EntityKind kind = BlockPlaceAction.getTargetType((BlockPlaceAction)stack.getItem(new Object[0]));
                // Spawns at the rail's height: 0.1 (0.6 ascending) above the computed y, 0.9 (0.4) below it on a lower rail.
                ItemEntity entity = ItemEntity.create(new Object[]{world, spawnX, spawnY + heightOffset, spawnZ, kind});
                if (stack.hasDisplayName(new Object[0])) {
                    String displayName = stack.getDisplayName(new Object[0]);
                    entity.setCustomName(new Object[]{displayName});
                }

                world.spawnEntity(new Object[]{entity});
                // Exactly one item is used per spawned entity, and the same stack object is
                // returned.
                stack.shrink(new Object[]{1});
                return stack;
            }
        }

        // With no usable rail, the same source and stack go to the plain effect, and its result is
        // returned unchanged.
        Object[] fallbackArgs = new Object[]{source, stack};
        return this.fallback.applyEffect(fallbackArgs);
    }

    @Override
    protected void playStartSound(Object[] args) {
        BlockPositioned source = (BlockPositioned)args[0];
        World world = source.getSource(new Object[0]);
        BlockPos pos = source.getBlockPos(new Object[0]);
        // The event arguments are id 1000, the source's block position and data 0.
        Object[] eventArgs = new Object[]{1000, pos, 0};
        world.playEvent(eventArgs);
    }
}
