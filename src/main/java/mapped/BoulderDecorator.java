/*
 * A ContainerBase with no secondary spawns that reports the DEFAULT category and hands surface
 * building straight to the parent.
 */
package mapped;

import java.util.Random;

public class BoulderDecorator extends ContainerBase {

	public BoulderDecorator(int dim) {
		super(dim);
		this.secondarySpawns.clear();
	}

	@Override
	public ContainerBase.Category getType(Object[] __) {
		return ContainerBase.Category.DEFAULT;
	}

	@Override
	public void buildSurface(Object[] args) {
		World world = (World) args[0];
		Random rng = (Random) args[1];
		Biome biome = (Biome) args[2];
		int x = (Integer) args[3];
		int z = (Integer) args[4];
		double maxHeight = (Double) args[5];

		// The arguments are repacked in the same order, so the parent receives exactly what this
		// override got.
		super.buildSurface(new Object[]{world, rng, biome, x, z, maxHeight});
	}
}
