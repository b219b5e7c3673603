/*
 * Places a two-block door from an item when the player clicks the top face of a block. tryAct
 * settles the position, checks the player's permission and the door block's canPlaceAt, and takes
 * the facing from the player's yaw. It then hands off to the static updateNeighbors, which writes
 * the lower and upper halves and afterwards notifies the neighbours of both positions. One item is
 * consumed per placement.
 */
package mapped;

public class PushAction extends ActionBase{

    private BlockState block;

    public PushAction(BlockState in){
        block = in;
        setActionTypes(new Object[]{ActionType.PUSH});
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

        // Only clicks on the top face are handled; any other face returns false and consumes
        // nothing.
        if(facing != Direction.UP){
            return false;
        }

        BlockState blockIn = world.getBlockState(new Object[]{hitPos}).lookup(new Object[0]);
        // If the clicked block cannot survive at its position, the target moves one block up,
        // since facing is UP here; otherwise the clicked position itself is the target.
        if(!blockIn.canSurvive(new Object[]{world, hitPos})){
            hitPos = hitPos.offset(new Object[]{facing});
        }

        BlockPos realHit = hitPos;

        if(!thePlayer.canModify(new Object[]{realHit,facing,stack})){
            return false;
        }

        Boolean status = block.canPlaceAt(new Object[]{world, realHit});
        if(!status){
            return false;
        }
        // The door's facing comes from the player's yaw, so its orientation follows the player's
        // view.
        Direction dir = Direction.fromRotation(new Object[]{(double) thePlayer.yaw});
        updateNeighbors(new Object[]{world,realHit,dir,block});
        stack.count--;
        return true;
    }

    //下半分と上半分を置いて周りに通知する
    public static void updateNeighbors(Object[] args){
        World world = (World)args[0];
        BlockPos pos = (BlockPos)args[1];
        Direction dir = (Direction)args[2];
        BlockState doorBlock = (BlockState)args[3];

        //左右Blockのチェック
        BlockPos pos2 = pos.offset(new Object[]{dir.rotateClockwise(new Object[0])});
        BlockPos pos3 = pos.offset(new Object[]{dir.rotateCounterClockwise(new Object[0])});
        int i = (world.getBlockState(new Object[]{pos3}).lookup(new Object[0]).isSolid(new Object[0]) ? 1 : 0) + (world.getBlockState(new Object[]{pos3.up(new Object[0])}).lookup(new Object[0]).isSolid(new Object[0]) ? 1 : 0);
        int j = (world.getBlockState(new Object[]{pos2}).lookup(new Object[0]).isSolid(new Object[0]) ? 1 : 0) + (world.getBlockState(new Object[]{pos2.up(new Object[0])}).lookup(new Object[0]).isSolid(new Object[0]) ? 1 : 0);
        // flag and flag1 record whether either height on each side already holds this door block.
        boolean flag = world.getBlockState(new Object[]{pos3}).lookup(new Object[0]) == doorBlock || world.getBlockState(new Object[]{pos3.up(new Object[0])}).lookup(new Object[0]) == doorBlock;
        boolean flag1 = world.getBlockState(new Object[]{pos2}).lookup(new Object[0]) == doorBlock || world.getBlockState(new Object[]{pos2.up(new Object[0])}).lookup(new Object[0]) == doorBlock;
        // The hinge is set to RIGHT for every placement.
        BlockDoor.Hinge hinge = BlockDoor.Hinge.RIGHT;

        BlockPos blockpos2 = pos.up(new Object[0]);
        // Both halves share the facing and hinge of one base state and differ only in HALF.
        DataSource2 blockstate = doorBlock.getDefaultState(new Object[0]).copy(new Object[]{BlockDoor.FACING,dir}).copy(new Object[]{BlockDoor.HINGE, hinge});

        world.setBlockStateFlags(new Object[]{pos, blockstate.copy(new Object[]{BlockDoor.HALF, BlockDoor.Half.LOWER}), 2});
        world.setBlockStateFlags(new Object[]{blockpos2, blockstate.copy(new Object[]{BlockDoor.HALF, BlockDoor.Half.UPPER}), 2});
        // Neighbours are notified only after both halves have been written.
        world.notifyNeighbors(new Object[]{pos, doorBlock});
        world.notifyNeighbors(new Object[]{blockpos2, doorBlock});
    }
}
