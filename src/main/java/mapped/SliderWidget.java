/*
 * Draws a numeric setting as a name, its value rounded to one decimal, a filled bar and a round
 * handle, and lets the user drag to change it. A press in the bar's hit area starts dragging and
 * disables the owner's owner's settings. While dragging, each render maps the mouse x from x to x
 * + sliderWidth onto min to max. It then clamps the result to that range and writes it back as the
 * property's own number type. Release or reset stops the drag, and height is fixed at 19.
 */
package mapped;

import java.awt.Color;

public final class SliderWidget extends Widget2 {
    private final NumberProperty setting2;
    /**
     * Set by a press in the hit area and cleared by release or reset; while true, every render
     * rewrites the value from the mouse position.
     */
    private boolean dragging;
    /**
     * Length of the bar in pixels: the owner's width minus 10.
     */
    private float sliderWidth;

    public SliderWidget(final Checkbox owner, final NumberProperty setting) {
        super(owner, setting);
        this.setting2 = setting;
    }

    @Override
    public void init(final Object[] array) {
    }

    @Override
    public void render(final Object[] array) {
        final int mouseX = (int) array[0];
        final int mouseY = (int) array[1];
        int counter = Vec3.getCounter();
        // Recomputed every frame. handlePress uses the width from the last render, so before the
        // first render the hit area is only 8 wide.
        this.sliderWidth = (float) this.getOwner(new Object[0]).getWidth(new Object[0]) - 10.0f;
        if (this.dragging) {
            final double offset = mouseX - this.x;
            final boolean belowMax = this.setting2.getMin(new Object[0]).doubleValue() + (this.setting2.getMax(new Object[0]).doubleValue() - this.setting2.getMin(new Object[0]).doubleValue()) / this.sliderWidth * offset < this.setting2.getMax(new Object[0]).doubleValue();
            final boolean aboveMin = this.setting2.getMin(new Object[0]).doubleValue() + (this.setting2.getMax(new Object[0]).doubleValue() - this.setting2.getMin(new Object[0]).doubleValue()) / this.sliderWidth * offset > this.setting2.getMin(new Object[0]).doubleValue();
            // The mapping is linear. With min 0, max 10 and sliderWidth 90, a mouse 45 px right of
            // x gives 0 + 10 / 90 * 45 = 5. A mouse left of x gives a negative offset and a value
            // below min.
            final double newValue = this.setting2.getMin(new Object[0]).doubleValue() + (this.setting2.getMax(new Object[0]).doubleValue() - this.setting2.getMin(new Object[0]).doubleValue()) / this.sliderWidth * offset;
            // Keep the dragged value inside the property's range.
            if (belowMax && aboveMin) {
                this.setNumericValue(new Object[]{this.setting2, newValue});
            }
            Entity.setFlying(!Entity.isSneaking());
            // The checks above are strict, so a value exactly at min or max fails them and is
            // written here as the bound itself.
            if (!belowMax) {
                this.setNumericValue(new Object[]{this.setting2, this.setting2.getMax(new Object[0]).doubleValue()});
            }
            if (!aboveMin) {
                this.setNumericValue(new Object[]{this.setting2, this.setting2.getMin(new Object[0]).doubleValue()});
            }
        }
        Fonts.regular.drawString(new Object[]{this.setting2.getName(new Object[0]), this.x + 2.0, this.y + 2.0, new Color(255, 255, 255, 255).getRGB()});
        // The value text is right-aligned 2 px in from the owner's right edge, and its width is
        // measured from the same rounded string.
        Fonts.regular.drawString(new Object[]{String.valueOf(NumberUtils.roundToPlaces(new Object[]{((Number) this.setting2.getValue(new Object[0])).doubleValue(), 1})), this.x + this.getOwner(new Object[0]).getWidth(new Object[0]) - Fonts.regular.getTextWidth(new Object[]{String.valueOf(NumberUtils.roundToPlaces(new Object[]{((Number) this.setting2.getValue(new Object[0])).doubleValue(), 1}))}) - 2.0, this.y + 2.0, new Color(255, 255, 255, 185).getRGB()});
        // The fill starts 5 px in from x and its width is sliderWidth * (value - min) / (max -
        // min), cut to an int. A value of 5 in 0..10 with sliderWidth 90 fills 45 px.
        GLRenderer.drawQuad(new Object[]{(double) (int) (this.x + 5.0), (double) (int) (this.y + this.getHeight(new Object[0]) - 4.0), (double) (int) (this.sliderWidth * (((Number) this.setting2.getValue(new Object[0])).doubleValue() - this.setting2.getMin(new Object[0]).doubleValue()) / (this.setting2.getMax(new Object[0]).doubleValue() - this.setting2.getMin(new Object[0]).doubleValue())), 2.0, 2.0, Palette.muted.getRGB()});
        // The handle's left edge is at x + fill + 2, so its centre, at x + fill + 5, lands on the
        // end of the bar.
        GLRenderer.drawQuad(new Object[]{(double) ((float) (this.x + this.sliderWidth * (((Number) this.setting2.getValue(new Object[0])).doubleValue() - this.setting2.getMin(new Object[0]).doubleValue()) / (this.setting2.getMax(new Object[0]).doubleValue() - this.setting2.getMin(new Object[0]).doubleValue())) + 2.0f), (double) (float) (this.y + this.getHeight(new Object[0]) - 6.0), 6.0, 6.0, 3.0, Color.WHITE.getRGB()});
    }

    @Override
    public void handlePress(final Object[] array) {
        final int mouseX = (int) array[0];
        final int mouseY = (int) array[1];
        final int button = (int) array[2];
        // The hit area is the bottom 7 px of the widget, starting 1 px right of x and sliderWidth
        // + 8 wide.
        if (BoundsChecker.containsPointDouble(new Object[]{this.x + 1.0, this.y + this.getHeight(new Object[0]) - 7.0, (double) (this.sliderWidth + 8.0f), 7.0, (double) mouseX, (double) mouseY})) {
            this.dragging = true;
            this.getOwner(new Object[0]).getOwner(new Object[0]).getSettings(new Object[0]).setEnabled(new Object[]{false});
        }
    }

    // Stores the value boxed as the property's current numeric type.
    private void setNumericValue(final Object[] array) {
        final NumberProperty property = (NumberProperty) array[0];
        final double value = (double) array[1];
        int counter = Vec3.getCounter();
        // The type is tested on the current value, and the double is cast to that type; the casts
        // cut toward zero, so 4.9 on an Integer setting becomes 4.
        if (property.getValue(new Object[0]) instanceof Integer) {
            property.roundToStep(new Object[]{(int) value});
        }
        if (property.getValue(new Object[0]) instanceof Float) {
            property.roundToStep(new Object[]{(float) value});
        }
        if (property.getValue(new Object[0]) instanceof Double) {
            property.roundToStep(new Object[]{value});
        }
        if (property.getValue(new Object[0]) instanceof Long) {
            property.roundToStep(new Object[]{(long) value});
        }
        if (property.getValue(new Object[0]) instanceof Short) {
            // Short and Byte first go through int and then narrow, so values outside their range
            // wrap around.
            property.roundToStep(new Object[]{(short) (int) value});
        }
        if (property.getValue(new Object[0]) instanceof Byte) {
            property.roundToStep(new Object[]{(byte) (int) value});
        }
    }

    @Override
    public void handleRelease(final Object[] array) {
        final int mouseX = (int) array[0];
        final int mouseY = (int) array[1];
        final int button = (int) array[2];
        // Only the drag flag is cleared; the press position is not checked.
        this.dragging = false;
    }

    @Override
    public void reset() {
        this.dragging = false;
    }

    @Override
    public int getHeight(final Object[] array) {
        return 19;
    }
}
