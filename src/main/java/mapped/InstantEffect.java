/*
 * Status effect that reports itself as instant and can apply whenever the given duration is 1 or
 * more, so zero or negative durations never apply.
 */
package mapped;

public class InstantEffect extends StatusEffectBase {
    public InstantEffect(int id, Attribute attribute, boolean beneficial, int level) {
        super(id, attribute, beneficial, level);
    }

    @Override
    public boolean isInstant(Object[] args) {
        return true;
    }

    @Override
    public boolean canApplyAt(Object[] args) {
        int duration = (Integer) args[0];
        ((Integer) args[1]).intValue();
        return duration >= 1;
    }
}
