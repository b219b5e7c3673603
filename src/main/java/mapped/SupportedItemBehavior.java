/*
 * Tool behaviour with base value 1.0 built on ItemBehavior.
 */
package mapped;

import java.util.Set;

public class SupportedItemBehavior extends ItemBehavior {
    private static final Set supportedItems;

    public SupportedItemBehavior(ActionBase.ToolTier toolTier) {
        super(1.0F, toolTier, supportedItems);
    }

    /**
     * Matches exactly BLOCK_N and BLOCK_O, whatever the tool tier.
     */
    @Override
    public boolean matches(Object[] args) {
        BlockState blockState = (BlockState)args[0];
        return blockState == Blocks2.BLOCK_N ? true : blockState == Blocks2.BLOCK_O;
    }

    static {
        Object[] literals = {null, null, null, null, null, null, null, null, null, null};
        supportedItems = null;
    }
}
