package mapped;

public interface BlockPositioned extends Locatable {
	@Override
	double getX(Object... p);

	@Override
	double getY(Object... p);

	@Override
	double getZ(Object... p);

	BlockPos getBlockPos(Object... p);

	int getLightLevel(Object... p);

	BaseEntity getState(Object... p);
}
