// Stand-in for the game engine's potion (status effect kind) and its registry: id, harmful flag, attribute modifiers and the per-tick action.
package mapped;

import java.util.LinkedHashMap;
import java.util.Map;

public class StatusEffectBase {
   private static final StatusEffectBase[] BY_ID = new StatusEffectBase[32];

   public static final StatusEffectBase SPEED = new StatusEffectBase(1, new Attribute("speed"), false, 8171462);
   public static final StatusEffectBase STRENGTH = new AttributeModifierEffect(5, new Attribute("strength"), false, 9643043).registerModifier("generic.attackDamage", 3.0, 2);
   public static final StatusEffectBase INSTANT_HEALTH = new InstantEffect(6, new Attribute("instant_health"), false, 16262179);
   public static final StatusEffectBase INSTANT_DAMAGE = new InstantEffect(7, new Attribute("instant_damage"), true, 4393481);
   public static final StatusEffectBase REGENERATION = new StatusEffectBase(10, new Attribute("regeneration"), false, 13458603);
   public static final StatusEffectBase RESISTANCE = new StatusEffectBase(11, new Attribute("resistance"), false, 10044730);
   public static final StatusEffectBase FIRE_RESISTANCE = new StatusEffectBase(12, new Attribute("fire_resistance"), false, 14981690);
   public static final StatusEffectBase WEAKNESS = new AttributeModifierEffect(18, new Attribute("weakness"), true, 4738376).registerModifier("generic.attackDamage", 2.0, 0);
   public static final StatusEffectBase POISON = new StatusEffectBase(19, new Attribute("poison"), true, 5149489);
   public static final StatusEffectBase HEALTH_BOOST = new HealthClampEffect(21, new Attribute("health_boost"), false, 16284963).registerModifier("generic.maxHealth", 4.0, 0);
   public static final StatusEffectBase ABSORPTION = new WeaknessEffect(22, new Attribute("absorption"), false, 2445989);
   /** The harmful kind others compare their category with. */
   public static final StatusEffectBase HARMFUL = POISON;

   public final int id;
   public final int effectId;
   /** Whether the effect is harmful. */
   public final boolean category;
   public final Attribute location;
   public final int color;
   /** Attribute name to the modifier the effect puts on it. */
   protected final Map<String, DamageContext> modifiers = new LinkedHashMap<>();

   protected StatusEffectBase(int id, Attribute location, boolean harmful, int color) {
      this.id = id;
      this.effectId = id;
      this.location = location;
      this.category = harmful;
      this.color = color;
      // A kind whose id is already taken silently replaces the earlier one here, unlike the game,
      // whose constructor throws IllegalArgumentException on a duplicate id.
      BY_ID[id] = this;
   }

   public static StatusEffectBase byId(int id) {
      return id >= 0 && id < BY_ID.length ? BY_ID[id] : null;
   }

   public StatusEffectBase registerModifier(String attribute, double amount, int operation) {
      this.modifiers.put(attribute, new DamageContext(attribute, amount, operation));
      return this;
   }

   public String getName(Object... args) {
      return "effect." + this.location.getPath(new Object[0]);
   }

   public boolean isHarmful(Object... args) {
      return this.category;
   }

   /** Amount of a modifier at the level (level, modifier). */
   public double getAttributeAmount(Object[] args) {
      int level = (Integer)args[0];
      DamageContext modifier = (DamageContext)args[1];
      return modifier.amount * (level + 1);
   }

   /** Puts the effect's modifiers on the entity (entity, attribute map, level). */
   public void increase(Object[] args) {
      this.applyModifiers(args, 1);
   }

   /** Takes the effect's modifiers off the entity again (entity, attribute map, level). */
   public void decrease(Object[] args) {
      this.applyModifiers(args, -1);
   }

   private void applyModifiers(Object[] args, int sign) {
      LivingEntity2 entity = (LivingEntity2)args[0];
      AbstractJobRegistry map = (AbstractJobRegistry)args[1];
      int level = (Integer)args[2];
      // Shifts each attribute's base value, and maxHealth directly, by the amount, unlike the
      // game, which puts a modifier on the attribute and removes it again. Applying twice here
      // therefore stacks instead of replacing.
      for (DamageContext modifier : this.modifiers.values()) {
         double amount = sign * this.getAttributeAmount(new Object[]{level, modifier});
         if (modifier.name.equals("generic.maxHealth")) {
            entity.maxHealth += (float)amount;
            continue;
         }
         Job job = map == null ? null : map.getJobByName(new Object[]{modifier.name});
         if (job != null) {
            job.setBaseValue(new Object[]{job.getBaseValue() + amount});
         }
      }
   }

   public boolean isInstant(Object[] args) {
      return false;
   }

   /** Whether the effect acts on this tick (duration, amplifier). */
   public boolean canApplyAt(Object[] args) {
      int duration = (Integer)args[0];
      int amplifier = (Integer)args[1];
      if (this == REGENERATION) {
         int interval = 50 >> amplifier;
         return interval <= 0 || duration % interval == 0;
      }
      if (this == POISON) {
         int interval = 25 >> amplifier;
         return interval <= 0 || duration % interval == 0;
      }
      return false;
   }

   /** What the effect does to the entity when it acts (entity, amplifier). */
   public void performEffect(Object[] args) {
      LivingEntity2 entity = (LivingEntity2)args[0];
      int amplifier = (Integer)args[1];
      // Health is set directly here, unlike the game, which heals through the entity's heal and
      // deals poison and instant damage through a magic damage source. The game also swaps instant
      // health and instant damage on undead entities.
      if (this == REGENERATION && entity.getHealth() < entity.getMaxHealth()) {
         entity.setHealth(entity.getHealth() + 1.0F);
      } else if (this == POISON && entity.getHealth() > 1.0F) {
         entity.setHealth(entity.getHealth() - 1.0F);
      } else if (this == INSTANT_HEALTH) {
         entity.setHealth(entity.getHealth() + (float)(4 << amplifier));
      } else if (this == INSTANT_DAMAGE) {
         entity.setHealth(entity.getHealth() - (float)(6 << amplifier));
      }
   }

   @Override
   public String toString() {
      return this.getName();
   }
}
