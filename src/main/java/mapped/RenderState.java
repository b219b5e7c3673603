/*
 * Per-thread render context for one source at one position, holding lazily computed source and
 * target ids, a lazily decided variant flag, and scratch buffers for positions, dirty flags and
 * stats. obtain builds a new instance on each call and records it in a ThreadLocal. The id and
 * variant fields use -1 for "not yet computed", and reset restores that state and clears the dirty
 * flags.
 */
package mapped;

import java.util.BitSet;
import java.util.List;

public class RenderState {

	private Environment world;
	private DataSource2 source;
	private BlockPos position;
	private Atlas random;

	/**
	 * -1 means not yet computed; the getters fill these on first use.
	 */
	private int sourceIndex = -1;
	private int targetIndex = -1;
	private int variant = -1;

	/**
	 * Two floats per direction.
	 */
	private float[] positions = new float[Direction.DIRECTIONS.length * 2];
	private BitSet dirtyFlags = new BitSet(3);
	private RenderCall.Stats stats = new RenderCall.Stats();
	private Cuboid viewport = null;
	private boolean[] enabledFlags = null;

	/**
	 * Holds the instance most recently obtained on each thread.
	 */
	private static ThreadLocal pool = new ThreadLocal();

	private RenderState(Environment world, DataSource2 source, BlockPos position) {
		this.world = world;
		this.source = source;
		this.position = position;
		this.random = Interpolator.create(new Object[0]);
	}

	// Always creates a fresh instance and stores it as the current thread's state
	public static RenderState obtain(Object[] args) {
		Environment world = (Environment) args[0];
		DataSource2 source = (DataSource2) args[1];
		BlockPos position = (BlockPos) args[2];

		RenderState result = (RenderState) pool.get();
		result = new RenderState(world, source, position);
		pool.set(result);

		return result;
	}

	private void reset(Object[] args) {
		Environment world = (Environment) args[0];
		DataSource2 source = (DataSource2) args[1];
		BlockPos position = (BlockPos) args[2];

		this.world = world;
		this.source = source;
		this.position = position;
		this.sourceIndex = -1;
		this.targetIndex = -1;
		this.variant = -1;
		this.dirtyFlags.clear();
	}

	public int getSourceId(Object[] __) {
		Helper.verify();
		// The stored value is BlockState.getStateId of the looked-up state, assigned after the
		// CachedDataSource branch. If that id is negative, the field stays below 0 and the lookup
		// repeats on the next call.
		if (this.sourceIndex < 0) {
			if (this.source instanceof CachedDataSource) {
				this.sourceIndex = ((CachedDataSource) this.source).getSourceIndex(new Object[0]);
			}
			BlockState state = this.source.lookup(new Object[0]);

			this.sourceIndex = BlockState.getStateId(new Object[]{state});
		}

		return this.sourceIndex;
	}

	public int getTargetId(Object[] __) {
		Helper.verify();
		// The stored value is state.getIdFor(source), assigned after the CachedDataSource branch;
		// a negative result is recomputed on the next call.
		if (this.targetIndex < 0) {
			if (this.source instanceof CachedDataSource) {
				this.targetIndex = ((CachedDataSource) this.source).getTargetIndex(new Object[0]);
			}
			BlockState state = this.source.lookup(new Object[0]);

			this.targetIndex = state.getIdFor(new Object[]{this.source});
		}

		return this.targetIndex;
	}

	public float[] getPositions(Object[] __) {
		return this.positions;
	}

	public BitSet getDirtyFlags(Object[] __) {
		return this.dirtyFlags;
	}

	public RenderCall.Stats getStats(Object[] __) {
		return this.stats;
	}

	public boolean hasVariantList(Object[] args) {
		List model = (List) args[0];

		Helper.verify();
		// The first non-empty list fixes the variant once: 1 if its first element is a
		// VariantModel, else 0. An empty list leaves it undecided and yields false.
		if (this.variant < 0 && model.size() > 0) {
			if (model.get(0) instanceof VariantModel) {
				this.variant = 1;
			} else {
				this.variant = 0;
			}
		}

		return this.variant == 1;
	}

	public boolean isCompatible(Object[] args) {
		BakedModel model = (BakedModel) args[0];

		Helper.verify();
		// Shares the variant field with hasVariantList, so whichever of the two runs first fixes
		// the answer for both, and later calls ignore their argument.
		if (this.variant < 0) {
			if (model instanceof VariantModel) {
				this.variant = 1;
			} else {
				this.variant = 0;
			}
		}

		return this.variant == 1;
	}

	public boolean isVariant(Object[] __) {
		return this.variant == 1;
	}

	public DataSource2 getTarget(Object[] __) {
		return this.source;
	}

	public Cuboid getViewport(Object[] __) {
		// Created on first request and reused after that.
		if (this.viewport == null) {
			this.viewport = new Cuboid(0, 0, 0);
		}

		return this.viewport;
	}

	public boolean[] getEnabledFlags(Object[] __) {
		if (this.enabledFlags == null) {
			// Four flags, allocated on first request.
			this.enabledFlags = new boolean[4];
		}

		return this.enabledFlags;
	}
}
