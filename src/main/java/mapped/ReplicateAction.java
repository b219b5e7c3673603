/*
 * Places the default state of one block on top of a block of the target kind when the player
 * clicks its upper face. The cell above must be empty and the player must be allowed to modify it.
 * A successful placement consumes one item; every other case returns false without delegating.
 */
package mapped;

public class ReplicateAction extends ActionBase {

    private BlockState fromBlock;
    private BlockState targetBlock;

    public ReplicateAction(BlockState from, BlockState target){
        fromBlock = from;
        targetBlock = target;
        setActionTypes(new Object[]{ActionType.REPLICATE});
    }

    @Override
    public boolean tryAct(Object[] args){
        ItemStack2 stack = (ItemStack2)args[0];
        Player2 thePlayer = (Player2)args[1];
        World world = (World)args[2];
        BlockPos hitPos = (BlockPos)args[3];
        Direction facing = (Direction)args[4];
        float hitXi = (float)args[5];
        float hitYi = (float)args[6];
        float hitZi = (float)args[7];


        if(facing != Direction.UP){
            return false;
        }

        // Because facing must be UP here, realHit is the same cell as plantPos and myPos below, so
        // permission is checked for the exact cell that gets written.
        BlockPos realHit = hitPos.offset(new Object[]{facing});
        if(!thePlayer.canModify(new Object[]{realHit,facing,stack})){
            return false;
        }

        BlockState blockIn = world.getBlockState(new Object[]{hitPos}).lookup(new Object[0]);
        if(blockIn == targetBlock){
            //上にブロックがあったらいけない
            BlockPos plantPos = hitPos.up(new Object[0]);
            if(world.isEmptyAt(new Object[]{plantPos})){
                BlockPos myPos = hitPos.up(new Object[0]);
                DataSource2 currentState = fromBlock.getDefaultState(new Object[0]);
                world.setBlockState(new Object[]{myPos,currentState});
                stack.count--;
                return true;
            }
        }
        return false;
    }


}
