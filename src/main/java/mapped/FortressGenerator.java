/*
 * Sets up a ContainerBase variant with fixed altitude and spacing values and one primary and one
 * secondary spawn entry, then picks tree pieces, support blocks and extra decoration at random.
 * pickPiece and pickSupport draw from the Random passed in, so the order of calls on that Random
 * decides each outcome. decorate runs the parent pass first, then places one shrub feature and one
 * cluster feature at random offsets within the chunk.
 */
package mapped;

import java.util.Random;

public class FortressGenerator extends ContainerBase {

	private boolean simplePieces;
	private static DataSource2 woodBlock = Blocks2.LOG.getDefaultState(new Object[0]);
	private static DataSource2 leavesBlock = Blocks2.LEAVES.getDefaultState(new Object[0]);
	private static DataSource2 shrubLeavesBlock = Blocks2.LEAVES.getDefaultState(new Object[0]);

	public FortressGenerator(int dim, boolean simplePieces) {
		super(dim);

		this.simplePieces = simplePieces;
		this.config.minAltitude = 2;
		this.config.maxAltitude = 25;
		this.config.spacing = 4;

		this.primarySpawns.add(new ContainerBase.SpawnEntry(Door.class, 2, 1, 1));
		this.secondarySpawns.add(new ContainerBase.SpawnEntry(TargetE.class, 10, 4, 4));
	}

	@Override
	public AbstractTreeFeature pickPiece(Object[] args) {
		Random rng = (Random) args[0];

		// Odds: 1 in 10 the default feature, then 0.45 a LeafTreeFeature. Unless simplePieces is
		// set, 0.15 a RandomTreeFeature, else a TallTreeFeature of height 4 to 10. When
		// simplePieces is true, the nextInt(3) draw is skipped by short-circuiting.
		return rng.nextInt(10) == 0 ? this.defaultTreeFeature
				: (rng.nextInt(2) == 0 ? new LeafTreeFeature(woodBlock, shrubLeavesBlock)
					: (!this.simplePieces && rng.nextInt(3) == 0 ? new RandomTreeFeature(false, 10, 20, woodBlock, leavesBlock)
						: new TallTreeFeature(false, 4 + rng.nextInt(7), woodBlock, leavesBlock, true)));
	}

	@Override
	public WorldFeature pickSupport(Object[] args) {
		Random rng = (Random) args[0];

		// One support in four uses the primary state, the rest the secondary.
		return rng.nextInt(4) == 0 ? new BlockFeature(Blocks.states.primary)
				: new BlockFeature(Blocks.states.secondary);
	}

	@Override
	public void decorate(Object[] args) {
		World world = (World) args[0];
		Random rng = (Random) args[1];
		BlockPos pos = (BlockPos) args[2];
		String[] temp = Registry.getNames();

		super.decorate(new Object[]{world, rng, pos});
		String[] tempB = temp;

		int x, z, y;
		// Offsets fall in 8 to 23 on each axis from pos.
		x = rng.nextInt(16) + 8;
		z = rng.nextInt(16) + 8;
		y = world.getChunkAt(new Object[]{pos.add(new Object[]{x, 0, z})}).getY(new Object[0]);
		// Picks a height below twice the column's y; nextInt throws IllegalArgumentException if
		// that y is 0 or less.
		y = rng.nextInt(y * 2);
		ShrubFeature shrubs = new ShrubFeature();

		shrubs.generate(new Object[]{world, rng, pos.add(new Object[]{x, y, z})});

		ClusterFeature cluster = new ClusterFeature();

		x = rng.nextInt(16) + 8;
		z = rng.nextInt(16) + 8;
		// The cluster goes at a fixed y of 128, with freshly drawn x and z.
		cluster.generate(new Object[]{world, rng, pos.add(new Object[]{x, 128, z})});

		z++;
	}

	/**
	 * After this call, pickPiece passes null block states to every feature it builds.
	 */
	static void resetBlocks() {
		woodBlock = null;
		leavesBlock = null;
		shrubLeavesBlock = null;
	}
}
