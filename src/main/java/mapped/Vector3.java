package mapped;

public interface Vector3 {
	double getX(Object... p);

	double getY(Object... p);

	double getZ(Object... p);
}
