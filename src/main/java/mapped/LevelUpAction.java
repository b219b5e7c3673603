/*
 * Item action that raises the MOISTURE of a targeted block of its own kind by one per use. tryAct
 * chooses a target position and reads the state there. If the collision box is free, it writes
 * back a copy with moisture plus one, plays the block's sound and consumes one item. Any case it
 * does not handle goes to the inherited tryAct with the chosen position.
 */
package mapped;

public class LevelUpAction extends LabelProviderBase {

    public LevelUpAction(BlockState block) {
        super(block);
        setDefaultValue(new Object[]{0});
        setReady(new Object[]{true});
    }

    @Override
    public boolean tryAct(Object[] args){
        ItemStack2 stack = (ItemStack2)args[0];
        Player2 thePlayer = (Player2)args[1];
        World world = (World)args[2];
        BlockPos hitPos = (BlockPos)args[3];
        Direction facing = (Direction)args[4];
        float hitX = (float)args[5];
        float hitY = (float)args[6];
        float hitZ = (float)args[7];

        // An empty stack cannot be consumed, so nothing is attempted.
        if(stack.count == 0){
            return false;
        }

        if(!thePlayer.canModify(new Object[]{hitPos,facing,stack})){
            return false;
        }
        DataSource2 dataSource = world.getBlockState(new Object[]{hitPos});
        BlockState myBlock = dataSource.lookup(new Object[0]);
        BlockPos place = hitPos;

        // Clicking the top face of this same block keeps the clicked position. Otherwise, a block
        // that cannot survive at its position is skipped in favour of the neighbour on the clicked
        // face.
        if((facing == Direction.UP) && (myBlock == block)){
        }else {
            if (!myBlock.canSurvive(new Object[]{world, hitPos})) {
                place = hitPos.offset(new Object[]{facing});
                dataSource = world.getBlockState(new Object[]{place});
                myBlock = dataSource.lookup(new Object[0]);
            }
        }

        if(myBlock == this.block) {
            int moisture = (Integer)dataSource.sortKey(new Object[]{Farmland.MOISTURE});
            // Only moisture of 7 or less is raised; for example, moisture 3 is written back as 4.
            if(moisture <= 7){
                //MOISTUREを1つ上げる
                DataSource2 copy = dataSource.copy(new Object[]{Farmland.MOISTURE,moisture + 1});

                AxisAlignedBB bounds = block.getCollisionBox(new Object[]{world, place, copy});
                // The write happens only when nothing occupies the new collision box; a refused or
                // failed write falls through to the inherited tryAct.
                if(world.isFree(new Object[]{bounds})){
                    //設置
                    if(world.setBlockStateFlags(new Object[]{place,copy,2})){
                        //PlaySE
                        double d0 = (double)((float)place.getX(new Object[0]) + 0.5F);
                        double d1 = (double)((float)place.getY(new Object[0]) + 0.5F);
                        double d2 = (double)((float)place.getZ(new Object[0]) + 0.5F);
                        world.playSound(new Object[]{d0, d1, d2,
                                this.block.soundType.getSoundName(new Object[0]),
                                (this.block.soundType.getVolume(new Object[0]) + 1.0F) / 2.0F,
                                this.block.soundType.getPitch(new Object[0]) * 0.8F});

                        stack.count--;
                        return true;
                    }
                }
            }
        }

        return super.tryAct(new Object[]{stack, thePlayer, world, place, facing, hitX, hitY, hitZ});
    }

    @Override
    public int getPriority(Object[] args) {
        Integer lv = (Integer)args[0];
        return lv.intValue();
    }
}
