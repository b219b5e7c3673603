/*
 * Item action registered under TYPE_B that places a hanging entity of the configured class on the
 * block next to the clicked face.
 */
package mapped;

public class BlockClassPlacement extends ActionBase {
    /**
     * Chooses which entity createTarget builds; RegistryContext and WallHangingEntity are the two
     * classes handled.
     */
    private final Class blockClass;

    public BlockClassPlacement(Class clazz) {
        this.blockClass = clazz;
        ActionType type = ActionType.TYPE_B;
        addType(new Object[]{type});
    }

    /**
     * Refuses DIRECTION_A and DIRECTION_B faces and positions the player may not edit. After those
     * checks it returns true even when canPlace rejects the entity. Only a placeable entity is
     * spawned, on the server side only, and costs one item; the count drops on both sides.
     */
    @Override
    public boolean perform(Object[] args) {
        ItemStack2 stack = (ItemStack2) args[0];
        Player2 player = (Player2) args[1];
        World world = (World) args[2];
        BlockPos pos = (BlockPos) args[3];
        Direction direction = (Direction) args[4];
        float hitX = ((Float) args[5]).floatValue();
        float hitY = ((Float) args[6]).floatValue();
        float hitZ = ((Float) args[7]).floatValue();

        if (direction == Direction.DIRECTION_A) {
            return false;
        } else if (direction == Direction.DIRECTION_B) {
            return false;
        } else {
            BlockPos targetPos = pos.offset(new Object[]{direction});
            Object[] placementArgs = new Object[]{targetPos, direction, stack};
            
            if (!player.allowsPlacement(placementArgs)) {
                return false;
            }
            
            Object[] targetArgs = new Object[]{world, targetPos, direction};
            HangingEntity hangingEntity = createTarget(targetArgs);
            if (hangingEntity.canPlace(new Object[0])) {
                if (!world.isClientSide) {
                    Object[] spawnArgs = new Object[]{hangingEntity};
                    world.spawnEntity(spawnArgs);
                }
                stack.count--;
            }
            
            return true;
        }
    }

    /**
     * Builds the entity at the neighbouring position facing the clicked direction; any other class
     * yields null.
     */
    private HangingEntity createTarget(Object[] args) {
        World world = (World) args[0];
        BlockPos pos = (BlockPos) args[1];
        Direction direction = (Direction) args[2];
        if (blockClass == RegistryContext.class) {
            return new RegistryContext(world, pos, direction);
        } else if (blockClass == WallHangingEntity.class) {
            return new WallHangingEntity(world, pos, direction);
        }
        
        return null;
    }
}
