package mapped;

public interface PositionedVector3 extends Vector3 {
	World getSource(Object... p);
}
