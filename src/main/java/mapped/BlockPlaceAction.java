/*
 * Lets a single-item stack, when used on a rail block, spawn an entity of the kind given to the
 * constructor, centred on that rail, and use up one item. Used off a rail it returns false. Each
 * instance registers itself in AbstractInventoryBehavior.registry together with one shared
 * PlaceActionFallback handler. That handler calls getTargetType on the stack's item to learn which
 * entity kind to spawn when the item is handled through it instead of by a player.
 */
package mapped;

public class BlockPlaceAction extends ActionBase {
    /**
     * One handler object serves every instance, because it reads the entity kind from the stack's
     * item rather than holding its own.
     */
    private static final EffectHandler defaultTarget = new PlaceActionFallback();
    private final ItemEntity.EntityKind targetType;

    public BlockPlaceAction(ItemEntity.EntityKind targetType) {
        this.maxStackSize = 1;
        this.targetType = targetType;
        ActionType actionType = ActionType.TRANSPORTATION;
        this.setCreativeTab(new Object[]{actionType});
        ConstantGetter getter = AbstractInventoryBehavior.registry;
        EffectHandler targetEffect = defaultTarget;
        getter.register(new Object[]{this, targetEffect});
    }

    @Override
    public boolean placeBlock(Object[] args) {
        ItemStack stack = (ItemStack)args[0];
        Player2 player = (Player2)args[1];
        World world = (World)args[2];
        BlockPos pos = (BlockPos)args[3];
        Direction facing = (Direction)args[4];
        ((Float)args[5]).floatValue();
        ((Float)args[6]).floatValue();
        ((Float)args[7]).floatValue();
        DataSource2 state = world.getStateAt(new Object[]{pos});
        if (Block.isRail(new Object[]{state})) {
            // Only the non-remote side spawns the entity, but the count drop below runs on both
            // sides, so both see the same stack size.
            if (!world.isRemote) {
                Block.CollisionResult shape;
                // Any state whose lookup is not a Block is treated as a DEFAULT shape, which makes
                // the height offset depend only on isAscending of DEFAULT.
                if (state.lookup(new Object[0]) instanceof Block) {
                    Property shapeProperty = ((Block)state.lookup(new Object[0])).getShapeProperty(new Object[0]);
                    shape = (Block.CollisionResult) state.sortKey(new Object[]{shapeProperty});
                } else {
                    shape = Block.CollisionResult.DEFAULT;
                }

                Block.CollisionResult railShape = shape;
                double heightOffset = 0.0;
                // An ascending rail lifts the spawn half a block onto the slope. Example: pos
                // (10,64,-3) on an ascending rail gives spawn (10.5, 64.5625, -2.5).
                if (railShape.isAscending(new Object[0])) {
                    heightOffset = 0.5;
                }

                double spawnX = pos.getX(new Object[0]) + 0.5;
                double spawnY = pos.getY(new Object[0]) + 0.0625 + heightOffset;
                double spawnZ = pos.getZ(new Object[0]) + 0.5;
                ItemEntity.EntityKind kind = this.targetType;
                ItemEntity entity = ItemEntity.create(new Object[]{world, spawnX, spawnY, spawnZ, kind});
                if (stack.hasDisplayName(new Object[0])) {
                    String displayName = stack.getDisplayName(new Object[0]);
                    entity.setCustomName(new Object[]{displayName});
                }

                world.spawnEntity(new Object[]{entity});
            }

            // The count is reduced even when the client side skipped the spawn.
            --stack.count;
            return true;
        }
        return false;
    }

    /**
     * Package-level accessor that PlaceActionFallback uses to read the entity kind of a handled
     * stack.
     */
    static ItemEntity.EntityKind getTargetType(BlockPlaceAction action) {
        return action.targetType;
    }
}
