/*
 * Large callback contract covering network events such as sounds, titles, chunks, spawns,
 * inventory and connection state, with every method taking one untyped Object array and returning
 * nothing. Because of that shape, the expected element types and order are fixed by each
 * implementation's casts rather than by the compiler.
 */
package mapped;

public interface ServerPacketListener extends BaseListener {
   void onSoundPlay(Object[] args);

   void onSoundStop(Object[] args);

   void onPlayerJoin(Object[] args);

   void onChatMessage(Object[] args);

   void onTitleShow(Object[] args);

   void onTitleClear(Object[] args);

   void onScoreboardUpdate(Object[] args);

   void onBossBarAdd(Object[] args);

   void onBossBarRemove(Object[] args);

   void onTabUpdate(Object[] args);

   void onResourcePack(Object[] args);

   void onCameraSet(Object[] args);

   void onCameraReset(Object[] args);

   /**
    * PlayerStateSync's same-named method reads type, BlockPos and data from args and queues a beam
    * entry.
    */
   void spawnBeam(Object[] args);

   void onRespawn(Object[] args);

   void onExplosion(Object[] args);

   void onWorldBorder(Object[] args);

   void onTimeUpdate(Object[] args);

   void onWeatherChange(Object[] args);

   void onGameStateChange(Object[] args);

   void onMapData(Object[] args);

   void onSignUpdate(Object[] args);

   void onBlockChange(Object[] args);

   /**
    * PlayerStateSync reads player, type, BlockPos and data here, in that order, and queues with a
    * fixed range of 64.
    */
   void spawnProjectile(Object[] args);

   void onBlockBreakAnim(Object[] args);

   void onChunkData(Object[] args);

   void onChunkUnload(Object[] args);

   void onLightUpdate(Object[] args);

   void onRecipeBook(Object[] args);

   void onAdvancement(Object[] args);

   void onCraftResult(Object[] args);

   /**
    * PlayerStateSync expects player, name, x, y, z, volume, pitch here, one more leading element
    * than spawnParticle.
    */
   void spawnEffect(Object[] args);

   void onInventorySlot(Object[] args);

   void onInventoryItems(Object[] args);

   void onPlayerAbilities(Object[] args);

   /**
    * PlayerStateSync untracks and hides the Entity at args[0].
    */
   void handleClose(Object[] args);

   void onCombatEvent(Object[] args);

   void onPlayerList(Object[] args);

   /**
    * PlayerStateSync casts nine elements here: an int, a boolean, six doubles and an int array.
    */
   void readSettings(Object[] args);

   void onEntityProperties(Object[] args);

   void onPositionLook(Object[] args);

   void onHeldItem(Object[] args);

   void onSpawnPlayer(Object[] args);

   void onSpawnObject(Object[] args);

   void onSpawnMob(Object[] args);

   void onSpawnPainting(Object[] args);

   void onSpawnXp(Object[] args);

   void onDestroyEntities(Object[] args);

   void onEntityTeleportPacket(Object[] args);

   void onExperienceOrb(Object[] args);

   void onBlockAction(Object[] args);

   void onKeepAlive(Object[] args);

   void onChatPreview(Object[] args);

   void onDisconnect(Object[] args);

   void onLoginSuccess(Object[] args);

   void onEncryption(Object[] args);

   void onCompression(Object[] args);

   void onPing(Object[] args);

   void reset(Object[] args);

   void onHandshake(Object[] args);

   void onAction(Object[] args);

   void onCustomPayload(Object[] args);

   /**
    * PlayerStateSync reads source id, BlockPos and progress, then notifies tracked entries within
    * 32 units.
    */
   void handleProximityHit(Object[] args);

   void onUnknown(Object[] args);

   void onSound(Object[] args);

   void onEffect(Object[] args);

   void onParticle(Object[] args);

   void onSoundEffect(Object[] args);

   void write(Object[] args);

   /**
    * PlayerStateSync expects name, then x, y, z as Double and volume, pitch as Float; a boxed
    * Integer in those places fails the cast.
    */
   void spawnParticle(Object[] args);

   void prepare(Object[] args);

   void handleBlockEntry(Object[] args);

   void handleByteHandle(Object[] args);

   void onEntityCount(Object[] args);

   void handleCountValue(Object[] args);

   void handleIndexedRef(Object[] args);

   void handleIntPayload(Object[] args);

   void handleNamedValue(Object[] args);

   void handleObjectRef(Object[] args);

   void handleRegistryEntry(Object[] args);

   void handleTripleInt(Object[] args);

   void handleTwinHandle(Object[] args);

   void handleTypedEntry(Object[] args);

   void onSpawnProjectile(Object[] args);

   void onTypedFlag(Object[] args);
}
