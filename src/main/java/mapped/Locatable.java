package mapped;

public interface Locatable extends PositionedVector3 {
}
