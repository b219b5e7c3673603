/*
 * Defines a tool-tab item with stack size 1 and 238 durability, specialised for web, tall grass,
 * vine, tripwire, wool and PRESET_10 blocks. Breaking one of those costs one durability and
 * returns true; other blocks go to the parent. Web, redstone wire and tripwire are the allowed
 * states, and the cost is 15, 5 or the parent's value.
 */
package mapped;

public class FallbackAction extends ActionBase {
    public FallbackAction() {
        this.setMaxStackSize(new Object[]{1});
        this.setMaxDamage(new Object[]{238});
        ActionType actionType = ActionType.TOOLS;
        this.setCreativeTab(new Object[]{actionType});
    }

    @Override
    public boolean tryApply(Object[] args) {
        ItemStack itemStack = (ItemStack)args[0];
        World world = (World)args[1];
        BlockState blockState = (BlockState)args[2];
        BlockPos blockPos = (BlockPos)args[3];
        LivingEntity2 livingEntity = (LivingEntity2)args[4];
        // Only blocks outside this set fall through to the parent. The listed blocks and any
        // PRESET_10 block take exactly 1 damage here.
        if (blockState.getModifier(new Object[0]) != Modifier.PRESET_10 && blockState != Blocks2.WEB && blockState != Blocks2.TALL_GRASS && blockState != Blocks2.VINE && blockState != Blocks2.TRIPWIRE && blockState != Blocks2.WOOL) {
            return super.tryApply(new Object[]{itemStack, world, blockState, blockPos, livingEntity});
        }
        itemStack.damageItem(new Object[]{1, livingEntity});
        return true;
    }

    @Override
    public boolean isAllowed(Object[] args) {
        BlockState blockState = (BlockState)args[0];
        return blockState == Blocks2.WEB || blockState == Blocks2.REDSTONE_WIRE || blockState == Blocks2.TRIPWIRE;
    }

    @Override
    public float getCost(Object[] args) {
        ItemStack itemStack = (ItemStack)args[0];
        BlockState blockState = (BlockState)args[1];
        // Web or a PRESET_10 block checks first and gives 15, then wool gives 5, and anything else
        // uses the parent's cost.
        return blockState != Blocks2.WEB && blockState.getModifier(new Object[0]) != Modifier.PRESET_10 ? (blockState == Blocks2.WOOL ? 5.0F : super.getCost(new Object[]{itemStack, blockState})) : 15.0F;
    }
}
