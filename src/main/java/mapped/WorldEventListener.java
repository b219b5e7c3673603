/*
 * Listener for per-entity changes such as movement, damage, death, equipment, effects and
 * metadata, plus one handler for an int argument; each method takes an untyped Object array and
 * returns nothing.
 */
package mapped;

/**
 * Implementations must define all of these plus onEvent from BaseListener, since none has a
 * default body.
 */
public interface WorldEventListener extends BaseListener {
   void onEntityMove(Object[] args);

   void onEntityTeleport(Object[] args);

   void onEntityDamage(Object[] args);

   void onEntityDeath(Object[] args);

   void onEntitySpawn(Object[] args);

   void onEntityEquip(Object[] args);

   void onEntityMount(Object[] args);

   void onEntityDismount(Object[] args);

   void onEntityFlag(Object[] args);

   void onEntityName(Object[] args);

   void onEntityVelocity(Object[] args);

   void onEntityLook(Object[] args);

   void onEntityAnimate(Object[] args);

   void onEntityEffectAdd(Object[] args);

   void onEntityEffectRemove(Object[] args);

   void onEntityExperience(Object[] args);

   void onEntityHunger(Object[] args);

   void onEntityAir(Object[] args);

   void onEntityArmor(Object[] args);

   void onEntityAbsorption(Object[] args);

   void onEntityLeash(Object[] args);

   void onEntityPassenger(Object[] args);

   void onEntityMetadata(Object[] args);

   void handleIntArgument(Object[] args);
}
