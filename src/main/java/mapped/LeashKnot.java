/*
 * Models a leash knot as a hanging entity centred in its block, which the player can tie leads to.
 * interact does its work only on the server. It first moves every nearby lead held by the player
 * onto this knot. Only if none moved does it call updateLeash and, in creative mode, release the
 * entities tied here. spawnAt builds a persistent knot and adds it to the world, while findAt
 * looks a knot up by exact block position.
 */
package mapped;

import java.util.Iterator;

public class LeashKnot extends HangingEntity
{
    public LeashKnot(final World world) {
        super(world);
    }
    
    public LeashKnot(final World world, final BlockPos pos) {
        super(world, pos);
        // Centres the knot in its block: for pos (10, 64, 5) the knot stands at (10.5, 64.5, 5.5).
        this.setPosition(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5);
        final float sizeA = 0.125f;
        final float sizeB = 0.1875f;
        final float sizeC = 0.25f;
        // The box is 0.375 wide on x and z and 0.5 tall, shifted up 0.125: at posY 64.5 it runs
        // from y 64.375 to 64.875.
        this.setBoundingBox(new AxisAlignedBB(this.posX - 0.1875, this.posY - 0.25 + 0.125, this.posZ - 0.1875, this.posX + 0.1875, this.posY + 0.25 + 0.125, this.posZ + 0.1875));
    }
    
    @Override
    protected void onUpdate() {
        super.onUpdate();
    }
    
    /**
     * Empty override, so collision with a side has no effect on the knot.
     */
    @Override
    public void onCollide(final Direction side) {
    }
    
    @Override
    public int getRenderDistance() {
        return 9;
    }
    
    @Override
    public int getRenderSize() {
        return 9;
    }
    
    @Override
    public float getYOffset() {
        return -0.0625f;
    }
    
    @Override
    public boolean isWithinRange(final double distance) {
        return distance < 1024.0;
    }
    
    /**
     * Empty override, so interaction by a non-player entity changes nothing.
     */
    @Override
    public void onInteract(final Entity interact) {
    }
    
    @Override
    public boolean canRenderIn(final CompoundTag tagCompound) {
        return false;
    }
    
    /**
     * Both tag hooks have empty bodies and leave the tag and the knot unchanged.
     */
    @Override
    public void onAdded(final CompoundTag tagCompound) {
    }
    
    @Override
    public void onRemoved(final CompoundTag tagCompound) {
    }
    
    @Override
    public boolean interact(final Player player) {
        final boolean attributesEnabled = Attributes.isEnabled();
        final ItemStack2 heldItem = player.getHeldItem();
        // Set once at least one lead is moved; it then stops the update and the creative release
        // below from running.
        boolean flag = false;
        // Server side only: moves the player's lead from each entity in range onto this knot.
        if (heldItem.getItem() == ItemType.LEAD && !this.world.isRemote) {
            // Searches a 14-block cube centred on the knot, 7 blocks each way.
            final double range = 7.0;
            final Iterator iterator = this.world.getEntitiesWithinAABB(Entity2.class, new AxisAlignedBB(this.posX - range, this.posY - range, this.posZ - range, this.posX + range, this.posY + range, this.posZ + range)).iterator();
            // every entity found in range is checked
            while (iterator.hasNext()) {
                final Entity2 leash = (Entity2) iterator.next();
                // Only entities whose leash holder is this exact player object are moved; leads
                // held by anyone else stay put.
                if (leash.isLeashed() && leash.getLeashedTo() == player) {
                    leash.setLeashedTo(this, true);
                    flag = true;
                }
            }
        }
        // Runs only when no lead moved, so one click either ties leads here or updates the knot
        // and possibly releases its entities, never both.
        if (!flag && !this.world.isRemote) {
            this.updateLeash();
            // In creative, each entity in range that is tied to this knot is released.
            if (player.abilities.creative) {
                final double range2 = 7.0;
                final Iterator iterator = this.world.getEntitiesWithinAABB(Entity2.class, new AxisAlignedBB(this.posX - range2, this.posY - range2, this.posZ - range2, this.posX + range2, this.posY + range2, this.posZ + range2)).iterator();
                // every entity found in range is checked
                while (iterator.hasNext()) {
                    final Entity2 leash = (Entity2) iterator.next();
                    if (leash.isLeashed() && leash.getLeashedTo() == this) {
                        leash.setLeashedState(true, false);
                    }
                }
            }
        }
        // Returns true on both client and server, whether or not anything changed.
        return true;
    }
    
    public boolean isOnFence() {
        // Checks the block at the knot's own position, not the block below it.
        return this.world.getBlockState(this.pos).lookup(new Object[0]) instanceof BlockFence;
    }
    
    public static LeashKnot spawnAt(final World world, final BlockPos pos) {
        final LeashKnot leashKnot = new LeashKnot(world, pos);
        leashKnot.persistent = true;
        world.spawnEntity(leashKnot);
        return leashKnot;
    }
    
    /**
     * Returns null if no knot nearby sits at this block.
     */
    public static LeashKnot findAt(final World world, final BlockPos pos) {
        final int x = pos.getX();
        final int y = pos.getY();
        final int z = pos.getZ();
        final boolean attributesActive = Attributes.isActive();
        // A knot made for pos sits at x + 0.5, inside this box, which spans x - 1 to x + 1; knots
        // in neighbouring blocks can fall inside it too.
        final Iterator iterator = world.getEntitiesWithinAABB(LeashKnot.class, new AxisAlignedBB(x - 1.0, y - 1.0, z - 1.0, x + 1.0, y + 1.0, z + 1.0)).iterator();
        // every knot found in range is checked
        while (iterator.hasNext()) {
            final LeashKnot knot = (LeashKnot) iterator.next();
            // Exact block equality filters out those neighbouring knots, so only a knot at this
            // very block is returned.
            if (knot.getPos().equals(pos)) {
                return knot;
            }
        }
        return null;
    }
}
