package mapped;

import com.google.common.collect.Lists;

import java.util.Random;

/**
 * Copies display settings and slot lists from a wrapped container and forwards all behaviour calls
 * to it.
 */
public class ContainerWrapper extends ContainerBase {
    protected ContainerBase wrapped;

    public ContainerWrapper(int n, ContainerBase creativeTabsScreenCabin) {
        super(n);
        this.wrapped = creativeTabsScreenCabin;
        // Takes the wrapped container's id.
        this.setTab(new Object[]{creativeTabsScreenCabin.id, true});
        // The label is the wrapped label with " M" appended.
        this.label = creativeTabsScreenCabin.label + " M";
        this.primaryIcon = creativeTabsScreenCabin.primaryIcon;
        this.secondaryIcon = creativeTabsScreenCabin.secondaryIcon;
        this.rowCount = creativeTabsScreenCabin.rowCount;
        this.spacingX = creativeTabsScreenCabin.spacingX;
        this.spacingY = creativeTabsScreenCabin.spacingY;
        this.textureX = creativeTabsScreenCabin.textureX;
        this.textureY = creativeTabsScreenCabin.textureY;
        this.tint = creativeTabsScreenCabin.tint;
        this.anchorX = creativeTabsScreenCabin.anchorX;
        this.anchorY = creativeTabsScreenCabin.anchorY;
        // Each slot list becomes a new list, so adding or removing slots on one side leaves the
        // other unchanged. The elements themselves are shared.
        this.slots = Lists.newArrayList(creativeTabsScreenCabin.slots);
        this.hotbarSlots = Lists.newArrayList(creativeTabsScreenCabin.hotbarSlots);
        this.extraSlots = Lists.newArrayList(creativeTabsScreenCabin.extraSlots);
        this.topSlots = Lists.newArrayList(creativeTabsScreenCabin.topSlots);
        this.textureX = creativeTabsScreenCabin.textureX;
        this.textureY = creativeTabsScreenCabin.textureY;
        // Replaces the spacing copied above: a wrapped spacing of 1.0 and 1.0 becomes 1.1 and 1.2.
        this.spacingX = creativeTabsScreenCabin.spacingX + 0.1f;
        this.spacingY = creativeTabsScreenCabin.spacingY + 0.2f;
    }

    @Override
    public void tick(Object[] param) {
        World world = (World) param[0];
        Random random = (Random) param[1];
        BlockPos blockPos = (BlockPos) param[2];
        // Passes this wrapper, not the wrapped container, as the container argument to the wrapped
        // tick handler.
        this.wrapped.tickHandler.tick(new Object[]{world, random, this, blockPos});
    }

    @Override
    public void render(Object[] param) {
        World world = (World) param[0];
        Random random = (Random) param[1];
        Biome biome = (Biome) param[2];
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
        ContainerBase creativeTabsScreenCabin = (ContainerBase) param[0];
        return this.wrapped.canMerge(new Object[]{creativeTabsScreenCabin});
    }

    @Override
    public SlotType getSlotType(Object[] param) {
        return this.wrapped.getSlotType(new Object[0]);
    }
}
