package mapped;

public class BlockSampler implements BlockPositioned {
	private final World source;
	private final BlockPos pos;

	public BlockSampler(final World source, final BlockPos pos) {
		this.source = source;
		this.pos = pos;
	}

	@Override
	public World getSource(Object... p) {
		return this.source;
	}

	@Override
	public double getX(Object... p) {
		return this.pos.getX(new Object[0]) + 0.5D;
	}

	@Override
	public double getY(Object... p) {
		return this.pos.getY(new Object[0]) + 0.5D;
	}

	@Override
	public double getZ(Object... p) {
		return this.pos.getZ(new Object[0]) + 0.5D;
	}

	@Override
	public BlockPos getBlockPos(Object... p) {
		return this.pos;
	}

	@Override
	public int getLightLevel(Object... p) {
		final DataSource2 data = this.source.getDataSource(new Object[]{this.pos});
		return data.lookup(new Object[0]).sample(new Object[]{data});
	}

	@Override
	public BaseEntity getState(Object... p) {
		return this.source.getTileEntity(new Object[]{this.pos});
	}
}
