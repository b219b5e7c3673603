/*
 * Holds an EffectParticle and builds a BlockState2.Renderer for it lazily, at most once per state.
 */
package mapped;

public class StateHolder {

    private EffectParticle state;
    private BlockState2.Renderer view;

    public EffectParticle getState(Object... args) {
        return this.state;
    }

    public void setState(Object... args) {
        this.state = (EffectParticle) args[0];
        // Dropping the cached renderer makes the next getView build one for the new state.
        this.view = null;
    }

    public BlockState2.Renderer getView(Object... args) {
        if (this.view == null) {
            this.view = new BlockState2.Renderer(this.state, null, 0);
        }

        return this.view;
    }
}
