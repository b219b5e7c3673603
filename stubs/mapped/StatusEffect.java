// Stand-in for the game engine's active potion effect: which effect, how long it still lasts and its amplifier, ticked on its entity.
package mapped;

public class StatusEffect {
   public final int id;
   public int duration;
   public int amplifier;
   public boolean ambient;
   public boolean visible = true;

   public StatusEffect(int id, int duration, int amplifier) {
      this.id = id;
      this.duration = duration;
      this.amplifier = amplifier;
   }

   public StatusEffect(int id, int duration) {
      this(id, duration, 0);
   }

   public StatusEffectBase getEffect(Object... args) {
      return StatusEffectBase.byId(this.id);
   }

   public int getId(Object... args) {
      return this.id;
   }

   public int readId(Object... args) {
      return this.id;
   }

   public int getDuration(Object... args) {
      return this.duration;
   }

   public int getAmplifier(Object... args) {
      return this.amplifier;
   }

   public int getLevel(Object... args) {
      return this.amplifier;
   }

   public int getFlags(Object... args) {
      return this.ambient ? 1 : 0;
   }

   public boolean isVisible(Object... args) {
      return this.visible;
   }

   /** Takes over a stronger or equally strong and longer effect of the same kind (args[0]). */
   public void combine(Object... args) {
      StatusEffect other = (StatusEffect)args[0];
      if (other.amplifier > this.amplifier) {
         this.amplifier = other.amplifier;
         this.duration = other.duration;
      } else if (other.amplifier == this.amplifier && this.duration < other.duration) {
         this.duration = other.duration;
      }
   }

   /**
    * One tick on the entity (args[0]): the effect acts when its kind says it may at this duration,
    * then the duration runs down. Returns whether the effect is still active.
    */
   public boolean tick(Object... args) {
      LivingEntity2 entity = (LivingEntity2)args[0];
      StatusEffectBase effect = this.getEffect();
      if (this.duration > 0) {
         if (effect != null && effect.canApplyAt(new Object[]{this.duration, this.amplifier})) {
            effect.performEffect(new Object[]{entity, this.amplifier});
         }
         this.duration--;
      }
      return this.duration > 0;
   }

   @Override
   public String toString() {
      StatusEffectBase effect = this.getEffect();
      // This always prints " x " and the level, even at amplifier 0, where the engine leaves that
      // part out.
      return (effect == null ? "effect." + this.id : effect.getName()) + " x " + (this.amplifier + 1) + ", Duration: " + this.duration;
   }
}
