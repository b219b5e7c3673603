/*
 * Base for AI goals: subclasses must supply canExecute, and shouldContinueExecuting falls back to
 * it, so a goal that does not override it keeps running exactly as long as it could start. The
 * lifecycle hooks do nothing by default. Each goal holds its own mutex bits, while one static
 * shared value is common to all goals.
 */
package mapped;

public abstract class Goal
{
    private int mutexBits;
    private static int sharedValue;
    
    public abstract boolean canExecute(final Object[] array);
    
    public boolean shouldContinueExecuting(final Object[] array) {
        return this.canExecute(new Object[0]);
    }
    
    public boolean isInterruptible(final Object[] array) {
        return true;
    }
    
    public void startExecuting(final Object[] array) {
    }
    
    public void resetTask(final Object[] array) {
    }
    
    public void updateTask(final Object[] array) {
    }
    
    public void setMutexBits(final Object[] array) {
        this.mutexBits = (int)array[0];
    }
    
    public int getMutexBits(final Object[] array) {
        return this.mutexBits;
    }
    
    public static void setSharedValue(final int sharedValue) {
        Goal.sharedValue = sharedValue;
    }
    
    public static int getSharedValue() {
        return Goal.sharedValue;
    }
    
    public static int getSharedOffset() {
        getSharedValue();
        return 117;
    }
    
    static {
        if (getSharedOffset() == 0) {
            setSharedValue(105);
        }
    }
}
