package mapped;

public class SimpleVector3 implements Vector3 {
	protected final double x;
	protected final double y;
	protected final double z;

	public SimpleVector3(final double x, final double y, final double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public double getX(Object... p) {
		return this.x;
	}

	@Override
	public double getY(Object... p) {
		return this.y;
	}

	@Override
	public double getZ(Object... p) {
		return this.z;
	}
}
