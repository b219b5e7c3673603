/*
 * A ContainerBase using the mushroom block as both primary and secondary block, with count,
 * attempt and altitude values overridden. decorate runs the parent pass, then on a 1 in 1000 roll
 * places a PatchFeature at the top position of a random column.
 */
package mapped;

import java.util.Random;

public class MushroomDecorator extends ContainerBase {

	public MushroomDecorator(int dim) {
		super(dim);
		this.secondarySpawns.clear();
		this.primaryBlock = Blocks2.mushroomBlock.defaultState(new Object[0]);
		this.secondaryBlock = Blocks2.mushroomBlock.defaultState(new Object[0]);
		this.config.minAltitude = -999;
		this.config.count = 2;
		this.config.attempts = 50;
		this.config.maxAttempts = 10;
		this.secondarySpawns.clear();
	}

	@Override
	public void decorate(Object[] args) {
		World world = (World) args[0];
		Random rng = (Random) args[1];
		BlockPos origin = (BlockPos) args[2];

		super.decorate(new Object[]{world, rng, origin});

		// When the roll fails only this one nextInt is drawn; when it succeeds two more offsets
		// and the feature's own draws follow.
		if (rng.nextInt(1000) == 0) {
			// Column offsets fall in 8 to 23 from origin.
			int x = rng.nextInt(16) + 8;
			int z = rng.nextInt(16) + 8;

			BlockPos poleCheckPos = origin.add(new Object[]{x, 0, z});
			BlockPos topPos = world.getChunkAt(new Object[]{poleCheckPos}).getTopPosition(new Object[0]);

			PatchFeature features = new PatchFeature();

			features.generate(new Object[]{world, rng, topPos});
		}
	}
}
