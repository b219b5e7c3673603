/*
 * Sound event named prefix plus suffix that also stores its value in Value.REGISTRY under prefix
 * plus the owner's numeric id, for example key "x.5" for owner id 5.
 */
package mapped;

public class RegisteredEnchantment extends SoundEvent {
   private final ActionBase owner;

   public RegisteredEnchantment(String prefix, String suffix, Component component, ActionBase owner) {
      super(prefix + suffix, component);
      this.owner = owner;
      int ownerId = ActionBase.idOf(new Object[]{owner});
      Value.REGISTRY.put(prefix + ownerId, this.toValue(new Object[0]));
   }

   public ActionBase getOwner(Object[] args) {
      return this.owner;
   }
}
