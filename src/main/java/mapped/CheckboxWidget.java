/*
 * Draws a boolean setting as a text label and a sliding toggle, and flips the setting when the
 * toggle is clicked. Each render feeds the setting's state, 0 or 1, into a SmoothedDelta. The
 * smoothed value sets the knob's position and blends the colours of both the track and the knob. A
 * press inside the toggle box inverts the value and disables the owner's owner's settings, and
 * every release sets them enabled again. Height is fixed at 19.
 */
package mapped;

import java.awt.Color;

public final class CheckboxWidget extends Widget2 {
    private final BooleanProperty value;
    /**
     * Eases the toggle between 0 (off) and 1 (on); it times its own steps, so it moves smoothly
     * only if render runs every frame.
     */
    private final SmoothedDelta animator;

    public CheckboxWidget(final Checkbox owner, final BaseProperty setting) {
        super(owner, setting);
        this.value = (BooleanProperty) setting;
        this.animator = new SmoothedDelta();
    }

    @Override
    public void init(final Object[] array) {
    }

    @Override
    public void render(final Object[] array) {
        final int mouseX = (int) array[0];
        final int mouseY = (int) array[1];
        int counter = Vec3.getCounter();
        final SmoothedDelta animator = this.animator;
        double target;
        if (!(boolean) this.value.getValue(new Object[0])) {
            target = 0.0;
        } else {
            target = 1.0;
        }
        // With speed 2.0, each call moves the value by a share of the gap equal to the
        // milliseconds since the last call divided by 100.
        animator.updateClamped(new Object[]{target, 2.0});
        // The smoothed value is used only while strictly between 0 and 1; at or past either end
        // the exact state is used, so an overshoot never moves the knob off the track.
        final double progress = (this.animator.getSmoothedValue(new Object[0]) > 0.0 && this.animator.getSmoothedValue(new Object[0]) < 1.0) ? this.animator.getSmoothedValue(new Object[0]) : (!(boolean) this.value.getValue(new Object[0]) ? 0 : 1);
        Fonts.regular.drawString(new Object[]{this.value.getName(new Object[0]), this.x + 3.0, this.y + (this.getHeight(new Object[0]) - Fonts.small.getHeight(new Object[0])) / 2.0f - 4.0, new Color(255, 255, 255, 185).getRGB()});
        // The track is 15x6 with corner radius 3 and starts 20 px left of the owner's right edge,
        // so it ends 5 px short of that edge.
        final double trackX = this.x + this.getOwner(new Object[0]).getWidth(new Object[0]) - 20.0;
        final double trackY = this.y + (this.getHeight(new Object[0]) - 6) / 2.0f - 4.0;
        GLRenderer.drawQuad(new Object[]{trackX, trackY, 15.0, 6.0, 3.0, Palette.blend(new Object[]{new Color(43, 53, 63).getRGB(), Palette.accent.getRGB(), (float) progress})});
        // The knob travels 6 px: at progress 1 its left edge is at trackX + 6, so the 9-wide knob
        // ends exactly at the track's right end (6 + 9 = 15).
        final double knobX = this.x + this.getOwner(new Object[0]).getWidth(new Object[0]) - 20.0 + progress * 6.0;
        final double knobY = this.y + (this.getHeight(new Object[0]) - 9) / 2.0f - 4.0;
        GLRenderer.drawQuad(new Object[]{knobX, knobY, 9.0, 9.0, 4.5, Palette.blend(new Object[]{new Color(100, 100, 100).getRGB(), Palette.muted.getRGB(), (float) progress})});
        if (Entity.isSneaking()) {
            ++counter;
            Vec3.setCounter(counter);
        }
    }

    @Override
    public void handlePress(final Object[] array) {
        final int mouseX = (int) array[0];
        final int mouseY = (int) array[1];
        final int button = (int) array[2];
        // The hit box runs from 1 px left of the track to 1 px past its right end (17 wide) and
        // spans y to y + 10, so it is larger than the drawn track.
        if (BoundsChecker.containsPoint(new Object[]{(float) (this.x + this.getOwner(new Object[0]).getWidth(new Object[0]) - 21.0), (float) (this.y + (this.getHeight(new Object[0]) - 11) / 2.0f) - 4.0f, 17.0f, 10.0f, mouseX, mouseY})) {
            this.value.setValue(new Object[]{!(boolean) this.value.getValue(new Object[0])});
            // The settings are set back to enabled by handleRelease.
            this.getOwner(new Object[0]).getOwner(new Object[0]).getSettings(new Object[0]).setEnabled(new Object[]{false});
            this.getOwner(new Object[0]).getOwner(new Object[0]).getSettings(new Object[0]).setEnabled(new Object[]{false});
        }
    }

    @Override
    public void handleRelease(final Object[] array) {
        final int mouseX = (int) array[0];
        final int mouseY = (int) array[1];
        final int button = (int) array[2];
        this.getOwner(new Object[0]).getOwner(new Object[0]).getSettings(new Object[0]).setEnabled(new Object[]{true});
    }

    @Override
    public void reset() {
    }

    @Override
    public int getHeight(final Object[] array) {
        return 19;
    }
}
