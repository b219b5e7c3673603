/*
 * Reacts to a container opening by firing the stack's val4 value on the shared dispatcher, then
 * registering a new ContainerMenu built from the same scheduler and dispatcher this handler holds.
 */
package mapped;

public class ContainerClickHandler implements ItemUseListener {
   private final Scheduler2 scheduler;
   private final EventDispatcher inventory;

   public ContainerClickHandler(Scheduler2 scheduler, EventDispatcher inventory) {
      this.scheduler = scheduler;
      this.inventory = inventory;
   }

   @Override
   public void onContainerOpen(Object[] args) {
      NamedStack stack = (NamedStack)args[0];
      this.inventory.fire(new Object[]{stack.getVal4(new Object[0])});
      this.inventory.register(new Object[]{new ContainerMenu(this.scheduler, this.inventory)});
   }

   @Override
   public void onEvent(Object[] args) {
      Component component = (Component)args[0];
   }
}
