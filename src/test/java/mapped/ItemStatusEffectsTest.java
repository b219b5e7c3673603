/*
 * Checks status effects on LivingEntity2 and Player in a bare World, whose tick runs each effect
 * down. It also checks effects applied by /effect lines in a game advanced with runTick. Health
 * boost and absorption change health while active and are undone when they end, and instant health
 * acts once and leaves no entry behind. Other checks cover the attribute amounts of weakness and
 * strength, and finishUse on the golden apple and on milk.
 */
package mapped;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** Status effects on a living entity of the world: applied, run down by the world's tick, removed. */
class ItemStatusEffectsTest {
   /**
    * The entity is spawned so that world.tick() reaches its effects.
    */
   private static LivingEntity2 spawn(World world) {
      LivingEntity2 entity = new LivingEntity2(world);
      world.spawnEntity(entity);
      return entity;
   }

   @Test
   void effectLineBoostsThePlayersHealthUntilTheWorldsTicksEndIt() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      game.handleChatLine("/effect health_boost 1 1");
      // Health boost from the line lifts the maximum from 20 to 28.
      assertEquals(28.0F, game.player.getMaxHealth(), 1e-6);
      game.player.setHealth(28.0F);
      // Twenty game ticks outlast the effect the line started, after which it is gone.
      for (int i = 0; i < 20; i++) {
         game.runTick();
      }
      assertFalse(game.player.hasEffect(StatusEffectBase.HEALTH_BOOST));
      // The health, set to the boosted 28, falls back to the restored maximum of 20.
      assertEquals(20.0F, game.player.getHealth(), 1e-6);
   }

   @Test
   void healthBoostRaisesTheMaximumAndClampsWhenItEnds() {
      World world = new World();
      LivingEntity2 player = spawn(world);
      // With duration 3 and amplifier 1, the effect survives two ticks and is removed on the
      // third.
      player.addEffect(new StatusEffect(StatusEffectBase.HEALTH_BOOST.id, 3, 1));
      assertEquals(28.0F, player.getMaxHealth(), 1e-6);
      player.setHealth(28.0F);
      world.tick();
      world.tick();
      assertTrue(player.hasEffect(StatusEffectBase.HEALTH_BOOST));
      world.tick();
      assertFalse(player.hasEffect(StatusEffectBase.HEALTH_BOOST));
      assertEquals(20.0F, player.getMaxHealth(), 1e-6);
      // Removal lowers the maximum back to 20 and clamps the health of 28 down to it.
      assertEquals(20.0F, player.getHealth(), 1e-6);
   }

   @Test
   void effectLineHealsOnceWithInstantHealth() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      game.player.setHealth(6.0F);
      game.handleChatLine("/effect instant_health 1");
      for (int i = 0; i < 20; i++) {
         game.runTick();
      }
      // The line heals 4, from 6 to 10, and the instant effect leaves nothing in activeEffects.
      assertEquals(10.0F, game.player.getHealth(), 1e-6);
      assertTrue(game.player.activeEffects.isEmpty());
   }

   @Test
   void instantHealthActsOnItsOnlyTick() {
      World world = new World();
      LivingEntity2 player = spawn(world);
      player.setHealth(10.0F);
      player.addEffect(new StatusEffect(StatusEffectBase.INSTANT_HEALTH.id, 1, 1));
      world.tick();
      // At amplifier 1 the single tick heals 8, from 10 to 18, and then the effect is removed.
      assertEquals(18.0F, player.getHealth(), 1e-6);
      assertTrue(player.activeEffects.isEmpty());
      assertTrue(StatusEffectBase.INSTANT_HEALTH.isInstant(new Object[0]));
      assertFalse(StatusEffectBase.INSTANT_HEALTH.canApplyAt(new Object[]{0, 0}));
   }

   @Test
   void absorptionGivesHealthBackWhileItLasts() {
      World world = new World();
      LivingEntity2 player = spawn(world);
      player.setHealth(10.0F);
      player.addEffect(new StatusEffect(StatusEffectBase.ABSORPTION.id, 2, 0));
      // Adding absorption at amplifier 0 raises health by 4 at once, from 10 to 14.
      assertEquals(14.0F, player.getHealth(), 1e-6);
      world.tick();
      world.tick();
      // Once its two ticks pass, the extra 4 is taken back, leaving 10.
      assertEquals(10.0F, player.getHealth(), 1e-6);
   }

   @Test
   void attributeAmountsDependOnHarm() {
      DamageContext modifier = new DamageContext("generic.attackDamage", 3.0, 2);
      assertEquals(-1.0, StatusEffectBase.WEAKNESS.getAttributeAmount(new Object[]{1, modifier}), 1e-6);
      // For the same 3.0 modifier at amplifier 1, weakness yields -1.0 and strength yields 2.6.
      assertEquals(2.6, StatusEffectBase.STRENGTH.getAttributeAmount(new Object[]{1, modifier}), 1e-6);
   }

   @Test
   void goldenAppleEatenWithUsesGivesItsEffects() {
      World world = new World();
      Player player = new Player(world);
      world.spawnEntity(player);
      ItemStack2 apple = new ItemStack2(ItemType.GOLDEN_APPLE, 2, 1);
      // finishUse returns the same stack it was given, with one of its two apples used up.
      ItemStack result = ItemType.GOLDEN_APPLE.finishUse(new Object[]{apple, world, player});
      assertSame(apple, result);
      assertEquals(1, apple.count);
      // The apple grants regeneration at amplifier 4, plus speed and fire resistance.
      assertEquals(4, player.getEffect(StatusEffectBase.REGENERATION).amplifier);
      assertTrue(player.hasEffect(StatusEffectBase.SPEED));
      assertTrue(player.hasEffect(StatusEffectBase.FIRE_RESISTANCE));
      // Drinking milk then clears every active effect.
      ItemType.MILK.finishUse(new Object[]{new ItemStack2(ItemType.MILK), world, player});
      assertTrue(player.activeEffects.isEmpty());
   }
}
