/*
 * A TargetingGoal with an explicit chance; it differs only in using mutex bits 3 instead of 2.
 */
package mapped;

public class ExtendedTargetGoal extends TargetingGoal {
    public ExtendedTargetGoal(final Entity2 entity2, final Class clazz, final float n, final float n2) {
        super(entity2, clazz, n, n2);
        this.setMutexBits(new Object[] { 3 });
    }
}
