/*
 * Navigates along a point list held by slotIterator instead of computing a path, so createPath
 * returns an empty path. Each updateTask moves the iterator to the next point once the entity's
 * centre is within one body width of the current point. It then looks up to six points ahead and
 * hands the centre position to checkProgress. Positions are measured from the entity's mid-height.
 */
package mapped;

public class GoToPositionGoal2 extends PathNavigator {
    public GoToPositionGoal2(Entity2 entitylivingIn, World worldIn) {
        super(entitylivingIn, worldIn);
    }

    @Override
    protected PathResult createPath(Object[] args) {
        return new PathResult(new PathPoints());
    }

    @Override
    protected boolean shouldExecute(Object[] args) {
        return this.canNavigate(new Object[0]);
    }

    @Override
    protected Vec3 getStartPosition(Object[] args) {
        // Uses mid-height rather than the feet. Example: posY 64 and height 1.8 give y = 64.9.
        return new Vec3(this.entity.posX, this.entity.posY + (double)this.entity.height * 0.5D, this.entity.posZ);
    }

    @Override
    protected void updateTask(Object[] args) {
        PathNavigator.getFlag();
        Vec3 start = this.getStartPosition(new Object[0]);
        // The squared width compares directly against squareDistanceTo without a square root.
        // Example: width 0.6 gives 0.36, meaning within 0.6 blocks.
        float reachSq = this.entity.width * this.entity.width;
        SlotIterator slots = this.slotIterator;
        Entity2 owner = this.entity;
        int index = this.slotIterator.getIndex(new Object[0]);
        Vec3 current = slots.computeBox(new Object[]{owner, index});
        if(start.squareDistanceTo(new Object[]{current}) < (double)reachSq) {
            // Only one point is passed per update, even if several are already within reach.
            this.slotIterator.advance(new Object[0]);
        }

        // Looks ahead up to six points, capped at the last index. Example: index 3 and size 5 give
        // min(9, 4) = 4.
        int target = Math.min(this.slotIterator.getIndex(new Object[0]) + 6, this.slotIterator.getSize(new Object[0]) - 1);

        if(target > this.slotIterator.getIndex(new Object[0])) {
            Vec3 ahead = this.slotIterator.computeBox(new Object[]{this.entity, target});
            // 36 is 6 squared, so the look-ahead point must lie within 6 blocks of the centre.
            if(ahead.squareDistanceTo(new Object[]{start}) <= 36.0D) {
                Object[] check = new Object[]{start, ahead, 0, 0, 0};
                // compares this goal with the argument array, so it never matches
                if((Object)this == check) {
                    this.slotIterator.setIndex(new Object[]{target});
                }
            }
            --target;
        }

        // Progress is checked against the mid-height start, the same point used for the reach
        // test.
        this.checkProgress(new Object[]{start});
        if(Entity.getFlag()) {
            PathNavigator.setFlag(false);
        }
    }

    @Override
    protected void resetTask(Object[] args) {
        super.resetTask(new Object[0]);
    }

    protected boolean onStart(Object[] args) {
        throw new AbstractMethodError();
    }
}
