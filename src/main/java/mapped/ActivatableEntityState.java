/*
 * Adds an on/off flag to the shared animation state; it starts false and isActive reports it
 * unchanged.
 */
package mapped;

public abstract class ActivatableEntityState extends AbstractEntityState implements Interactable {
   protected boolean active = false;

   protected ActivatableEntityState(Attribute model) {
      super(model);
   }

   @Override
   public boolean isActive(Object[] args) {
      return this.active;
   }
}
