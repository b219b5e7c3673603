/*
 * Container that also exposes an int array of ids, a readiness flag and an interaction check.
 */
package mapped;

public interface IdProvider extends Container2
{
    int[] getIds(Object[] args);
    
    boolean isReady(Object[] args);
    
    boolean canInteractWith(Object[] args);
}
