/*
 * Joins the entity-handler contract and the single onAction callback into one type.
 */
package mapped;

public interface CombinedListener extends EntityHandler, UpdateListener2 {
}
