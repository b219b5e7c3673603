/*
 * Tool behaviour with base value 2.0 that decides by tool tier which blocks it matches, and that
 * reports its base value as priority for blocks with three particular modifiers.
 */
package mapped;

import java.util.Set;

public class PriorityItemBehavior extends ItemBehavior {
    private static final Set supportedItems;

    protected PriorityItemBehavior(ActionBase.ToolTier toolTier) {
        super(2.0F, toolTier, supportedItems);
    }

    /**
     * Tier rules: BLOCK_A needs exactly tier 3, BLOCK_B to BLOCK_G and BLOCK_L to BLOCK_M need
     * tier 2 or more, and BLOCK_H to BLOCK_K need tier 1 or more. Any other block matches only by
     * modifier PRESET_05, PRESET_06 or PRESET_07, whatever the tier. Example: a tier-2 tool
     * matches BLOCK_B and BLOCK_H but not BLOCK_A.
     */
    @Override
    public boolean matches(Object[] args) {
        BlockState blockState = (BlockState)args[0];
        if (blockState == Blocks2.BLOCK_A) {
            return tier.getTier(new Object[0]) == 3;
        } else if (blockState != Blocks2.BLOCK_B && blockState != Blocks2.BLOCK_C) {
            if (blockState != Blocks2.BLOCK_D && blockState != Blocks2.BLOCK_E) {
                if (blockState != Blocks2.BLOCK_F && blockState != Blocks2.BLOCK_G) {
                    if (blockState != Blocks2.BLOCK_H && blockState != Blocks2.BLOCK_I) {
                        if (blockState != Blocks2.BLOCK_J && blockState != Blocks2.BLOCK_K) {
                            if (blockState != Blocks2.BLOCK_L && blockState != Blocks2.BLOCK_M) {
                                return blockState.getModifier(new Object[0]) == Modifier.PRESET_05 || blockState.getModifier(new Object[0]) == Modifier.PRESET_06 || blockState.getModifier(new Object[0]) == Modifier.PRESET_07;
                            } else {
                                return tier.getTier(new Object[0]) >= 2;
                            }
                        } else {
                            return tier.getTier(new Object[0]) >= 1;
                        }
                    } else {
                        return tier.getTier(new Object[0]) >= 1;
                    }
                } else {
                    return tier.getTier(new Object[0]) >= 2;
                }
            } else {
                return tier.getTier(new Object[0]) >= 2;
            }
        } else {
            return tier.getTier(new Object[0]) >= 2;
        }
    }

    /**
     * Blocks with those same three modifiers get baseValue directly, ignoring the stack; every
     * other block takes the superclass value for the stack and block.
     */
    @Override
    public float getPriority(Object[] args) {
        ItemStack2 stack = (ItemStack2)args[0];
        BlockState blockState = (BlockState)args[1];
        if (blockState.getModifier(new Object[0]) != Modifier.PRESET_06 && blockState.getModifier(new Object[0]) != Modifier.PRESET_07 && blockState.getModifier(new Object[0]) != Modifier.PRESET_05) {
            Object[] args2 = new Object[]{stack, blockState};
            return super.getPriority(args2);
        } else {
            return this.baseValue;
        }
    }

    static {
        Object[] literals = {null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null};
        supportedItems = null;
    }
}
