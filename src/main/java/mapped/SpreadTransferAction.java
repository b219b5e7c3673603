/*
 * Replaces one half of a double plant with another block's state that carries the same variant,
 * when the held item's variant matches. getDisplayName names the item through the source plant by
 * meta. tryAct checks the stack, the player's permission, and the clicked plant's half against the
 * clicked face, then writes at the clicked position. canPush accepts either the clicked plant or
 * the neighbour on the clicked face when the variant matches. Cases these methods do not accept
 * fall back to the inherited behaviour.
 */
package mapped;

public class SpreadTransferAction extends LabelProviderBase {

    /**
     * Source plant: the block that tryAct and canPush look for, and whose getValue turns the stack
     * into a variant value.
     */
    private final DoublePlantBlock material;
    /**
     * Block whose default state, given the clicked plant's variant, replaces the clicked half.
     */
    private final DoublePlantBlock lookup;

    public SpreadTransferAction(BlockState provider, DoublePlantBlock in, DoublePlantBlock target){
        super(provider);
        material = in;
        lookup = target;

        setDefaultValue(new Object[]{0});
        setReady(new Object[]{true});
    }

    @Override
    public int getPriority(Object[] args) {
        Integer lv = (Integer)args[0];

        return lv.intValue();
    }

    @Override
    public String getDisplayName(Object[] args) {
        ItemStack2 stack = (ItemStack2)args[0];
        return material.getName(new Object[]{stack.getMeta(new Object[0])});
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

        // An empty stack is refused before any world lookup.
        if(stack.count == 0){
            return false;
        }

        // Permission is checked for the cell on the clicked face, while the write below targets
        // hitPos itself.
        BlockPos realHit = hitPos.offset(new Object[]{facing});
        if(!thePlayer.canModify(new Object[]{realHit,facing,stack})){
            return false;
        }

        // The stack's variant, which is later compared with the plant's property by identity (==),
        // not by equals.
        Object currentPlantType = material.getValue(new Object[]{stack});

        DataSource2 st = world.getBlockState(new Object[]{hitPos});
        if(st.lookup(new Object[0]) == material){
            AttributeKey key = material.getPropertyKey(new Object[0]);
            Object extra = st.sortKey(new Object[]{key});
            //Stateが同じブロックでHALF類が一致して
            DoublePlantBlock.Half half = (DoublePlantBlock.Half)st.sortKey(new Object[]{DoublePlantBlock.HALF});
            // The clicked face must point toward the plant's other half, so clicking the top of
            // the lower half qualifies while clicking its side does not.
            if( ((facing == Direction.UP) && (half == DoublePlantBlock.Half.LOWER)) ||
                    ((facing == Direction.DOWN) && (half == DoublePlantBlock.Half.UPPER)) ) {

                if(extra == currentPlantType){
                    // Only the variant property is carried over; every other property comes from
                    // lookup's default state.
                    DataSource2 nextState = lookup.getDefaultState(new Object[0]).copy(new Object[]{key,extra});
                    BlockPos myPos = hitPos;

                    AxisAlignedBB myBounds = lookup.getCollisionBox(new Object[]{world, myPos, nextState});
                    if(world.isFree(new Object[]{myBounds})){
                        //設置
                        if(world.setBlockStateFlags(new Object[]{myPos,nextState,3})){
                            //PlaySE
                            double d0 = (double)((float)myPos.getX(new Object[0]) + 0.5F);
                            double d1 = (double)((float)myPos.getY(new Object[0]) + 0.5F);
                            double d2 = (double)((float)myPos.getZ(new Object[0]) + 0.5F);
                            world.playSound(new Object[]{d0, d1, d2,
                                    lookup.soundType.getSoundName(new Object[0]),
                                    (lookup.soundType.getVolume(new Object[0]) + 1.0F) / 2.0F,
                                    lookup.soundType.getPitch(new Object[0]) * 0.8F
                            });

                            stack.count--;
                        }
                    }

                    // Once the variant matches, true is returned even if the space was occupied or
                    // the write failed; in those cases no item is consumed.
                    return true;
                }
            }
        }

        // Unmatched clicks are delegated with the original hitPos, not realHit.
        return super.tryAct(new Object[]{stack, thePlayer, world, hitPos, facing, hitX, hitY, hitZ});
    }

    @Override
    public boolean canPush(Object[] args){
        World world = (World)args[0];
        BlockPos posIn = (BlockPos)args[1];
        Direction facing = (Direction)args[2];
        Player2 thePlayer = (Player2)args[3];
        ItemStack2 stack = (ItemStack2)args[4];

        BlockPos actualPos = posIn;

        AttributeKey attr = material.getPropertyKey(new Object[0]);
        Object tile = material.getValue(new Object[]{stack});

        DataSource2 state = world.getBlockState(new Object[]{posIn});
        if(material == state.lookup(new Object[0])){
            boolean upper = (state.sortKey(new Object[]{DoublePlantBlock.HALF}) == DoublePlantBlock.Half.UPPER);
            // A clicked plant qualifies only when pushed from above (facing DOWN) and holding the
            // stack's variant.
            if(facing == Direction.DOWN && tile == state.sortKey(new Object[]{attr})){
                return true;
            }
        }

        //隣のブロックをチェックする
        BlockPos place = posIn.offset(new Object[]{facing});
        DataSource2 checkBlockState = world.getBlockState(new Object[]{place});
        if(checkBlockState.lookup(new Object[0]) == material && tile == checkBlockState.sortKey(new Object[]{attr})){
            return true;
        }
        // Anything not accepted above is delegated with the original position.
        return super.canPush(new Object[]{world, actualPos, facing, thePlayer, stack});
    }
}
