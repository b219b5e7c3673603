/*
 * Builds a container that copies another container's display settings and slot lists, then hands
 * every behaviour call to that wrapped container. The constructor takes a snapshot of the wrapped
 * fields, so later changes to the wrapped container's label, icons or spacing are not seen here.
 * Each overriding method unpacks its argument array and repacks only the arguments the wrapped
 * method needs.
 */
package mapped;

import com.google.common.collect.Lists;

import java.util.Random;

public class ContainerWrapper extends ContainerBase {
    protected ContainerBase wrapped;

    public ContainerWrapper(int id, ContainerBase wrapped) {
        super(id);
        this.wrapped = wrapped;
        // Links this container's tab to the wrapped container's id before the display fields are
        // copied.
        this.setTab(new Object[]{wrapped.id, true});
        this.label = wrapped.label + " M";
        this.primaryIcon = wrapped.primaryIcon;
        this.secondaryIcon = wrapped.secondaryIcon;
        this.rowCount = wrapped.rowCount;
        this.spacingX = wrapped.spacingX;
        this.spacingY = wrapped.spacingY;
        this.textureX = wrapped.textureX;
        this.textureY = wrapped.textureY;
        this.tint = wrapped.tint;
        this.anchorX = wrapped.anchorX;
        this.anchorY = wrapped.anchorY;
        // The four slot lists become new ArrayLists holding the same elements, so adding or
        // removing slots on one container leaves the other's list unchanged.
        this.slots = Lists.newArrayList(wrapped.slots);
        this.hotbarSlots = Lists.newArrayList(wrapped.hotbarSlots);
        this.extraSlots = Lists.newArrayList(wrapped.extraSlots);
        this.topSlots = Lists.newArrayList(wrapped.topSlots);
        this.textureX = wrapped.textureX;
        this.textureY = wrapped.textureY;
        // These lines overwrite the spacing copied above with offset values, for example a wrapped
        // spacingX of 1.0 becomes 1.1 and a spacingY of 1.0 becomes 1.2.
        this.spacingX = wrapped.spacingX + 0.1f;
        this.spacingY = wrapped.spacingY + 0.2f;
    }

    @Override
    public void tick(Object[] param) {
        World world = (World) param[0];
        Random random = (Random) param[1];
        BlockPos blockPos = (BlockPos) param[2];
        // Passes this wrapper, not the wrapped container, as the container argument, so the shared
        // tick handler acts on the wrapper.
        this.wrapped.tickHandler.tick(new Object[]{world, random, this, blockPos});
    }

    @Override
    public void render(Object[] param) {
        World world = (World) param[0];
        Random random = (Random) param[1];
        Biome biome = (Biome) param[2];
        // The casts need a boxed Integer at indexes 3 and 4 and a Double at index 5. Any other
        // type throws ClassCastException.
        int n = ((Integer) param[3]).intValue();
        int n2 = ((Integer) param[4]).intValue();
        double d = ((Double) param[5]).doubleValue();
        this.wrapped.render(new Object[]{world, random, biome, n, n2, d});
    }

    @Override
    public float getWidth(Object[] param) {
        return this.wrapped.getWidth(new Object[0]);
    }

    @Override
    public AbstractTreeFeature create(Object[] param) {
        Random random = (Random) param[0];
        return this.wrapped.create(new Object[]{random});
    }

    @Override
    public int getSlotCount(Object[] param) {
        BlockPos blockPos = (BlockPos) param[0];
        return this.wrapped.getSlotCount(new Object[]{blockPos});
    }

    @Override
    public int getRowCount(Object[] param) {
        BlockPos blockPos = (BlockPos) param[0];
        return this.wrapped.getRowCount(new Object[]{blockPos});
    }

    @Override
    public Class getType(Object[] param) {
        return this.wrapped.getType(new Object[0]);
    }

    @Override
    public boolean canMerge(Object[] param) {
        ContainerBase other = (ContainerBase) param[0];
        return this.wrapped.canMerge(new Object[]{other});
    }

    @Override
    public SlotType getSlotType(Object[] param) {
        return this.wrapped.getSlotType(new Object[0]);
    }
}
