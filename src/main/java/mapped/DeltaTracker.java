/*
 * Base for trackers that gather particles around an origin point. setOrigin stores the origin and
 * clears the gathered entries, track appends particles, and emitOffset translates the GL state by
 * a particle's offset from that origin. Subclasses supply update. Call setOrigin before
 * emitOffset, since the origin fields start at zero.
 */
package mapped;

import com.google.common.collect.Lists;

import java.util.List;

public abstract class DeltaTracker {

	private double originX;
	private double originY;
	private double originZ;
	/**
	 * Starts with room for 17424 entries; the list still grows past that if needed.
	 */
	protected List entries = Lists.newArrayListWithCapacity(17424);
	protected boolean hasOrigin;

	public void setOrigin(Object[] args) {
		double x = (Double) args[0];
		double y = (Double) args[1];
		double z = (Double) args[2];
		this.hasOrigin = true;
		this.entries.clear();
		this.originX = x;
		this.originY = y;
		this.originZ = z;
	}

	// Translates by the particle's position relative to the stored origin
	public void emitOffset(Object[] args) {
		EffectParticle particle = (EffectParticle) args[0];
		BlockPos position = particle.getPosition(new Object[0]);
		// The subtraction runs in double before narrowing to float; for example x 10 with originX
		// 8.5 gives dx 1.5.
		float dx = (float) ((double) position.getX(new Object[0]) - this.originX);
		float dy = (float) ((double) position.getY(new Object[0]) - this.originY);
		float dz = (float) ((double) position.getZ(new Object[0]) - this.originZ);
		GlState.translate(new Object[]{dx, dy, dz});
	}

	public void track(Object[] args) {
		EffectParticle particle = (EffectParticle) args[0];
		Direction2 direction = (Direction2) args[1];
		this.entries.add(particle);
	}

	public abstract void update(Object[] args);
}
