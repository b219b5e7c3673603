/*
 * An ItemEntity that links itself to a player through canInteractWith and resets its level when
 * spawned in phase 0. canInteractWith writes the player's link only on the server side. onSpawn
 * first clears the link held by any linked entity, then, in phase 0, zeroes the level and applies
 * a fixed cooldown and speed.
 */
package mapped;

public class PlayerParticleHolder extends ItemEntity
{
	public PlayerParticleHolder(final World world) {
		super(world);
	}
	
	public PlayerParticleHolder(final World world, final double n, final double n2, final double n3) {
		super(world, n, n2, n3);
	}
	
	@Override
	public boolean canInteractWith(final Object[] array) {
		final Player2 player2 = (Player2)array[0];
		// A different player is already linked: the call reports true without relinking.
		if (super.linkedEntity != null && super.linkedEntity instanceof Player2 && super.linkedEntity != player2) {
			return true;
		}
		// Linked to a non-player other than this caller: the call is refused.
		if (super.linkedEntity != null && super.linkedEntity != player2) {
			return false;
		}
		// Only the server side writes the link; the client just answers true.
		if (!super.world.isRemote) {
			player2.setLinkedEntity(new Object[] { this });
		}
		return true;
	}
	
	@Override
	public void onSpawn(final Object[] array) {
		final int intValue = (int)array[0];
		final int intValue2 = (int)array[1];
		final int intValue3 = (int)array[2];
		final boolean booleanValue = (boolean)array[3];
		if (super.linkedEntity != null) {
			super.linkedEntity.setLinkedEntity(new Object[] { null });
		}
		if (this.getPhase(new Object[0]) == 0) {
			// Shifts by minus the current level, for example -7 for level 7.
			final int n = -this.getLevel(new Object[0]);
			this.shiftLevel(new Object[] { n });
			this.setCooldown(new Object[] { 10 });
			this.setSpeed(new Object[] { 50.0f });
			this.reset(new Object[0]);
		}
	}
	
	@Override
	public EntityKind getMode(final Object[] array) {
		return EntityKind.STANDARD;
	}
}
