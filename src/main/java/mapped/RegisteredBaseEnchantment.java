/*
 * Sound event whose register call also appends it to SoundEvents.REGISTERED and returns itself, so
 * registration can be chained.
 */
package mapped;

public class RegisteredBaseEnchantment extends SoundEvent {
   public RegisteredBaseEnchantment(String name, Component component, Formatter formatter) {
      super(name, component, formatter);
   }

   public RegisteredBaseEnchantment(String name, Component component) {
      super(name, component);
   }

   @Override
   public SoundEvent register(Object[] args) {
      super.register(new Object[0]);
      SoundEvents.REGISTERED.add(this);
      return this;
   }
}
