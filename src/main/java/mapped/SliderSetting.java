/*
 * Slider widget. The field value holds the knob position normalized to 0..1, and
 * minValue..maxValue is the real range. A click maps the mouse x to a position and sets dragging.
 * Each render then follows the mouse until release, converting the position to a real value for
 * onValueChanged and back through normalize. getSuffix supplies the label text.
 */
package mapped;

public class SliderSetting extends Handler3 {
    public float value = 1.0F;
    public boolean dragging;
    private final float minValue;
    private final float maxValue;
    /**
     * Snap step for real values; snapping only happens when step is positive.
     */
    private int step;

    public SliderSetting(int x, int y, int width, int height, int maxValue, int ignored) {
        // Short form: the initial value is 0, the range is 1 to maxValue, and the fifth argument
        // is passed through.
        this(x, y, width, height, ignored, 0, 1.0F, (float) maxValue);
    }

    public SliderSetting(int x, int y, int width, int height, int ignored, int initialValue, float minValue, float maxValue) {
        super(x, y, width, height, 20, "");
        this.minValue = minValue;
        this.maxValue = maxValue;
        // The initial real value is snapped and clamped before normalizing. For example, 0 with
        // range 1..11 clamps to 1 and stores 0.
        this.value = normalize(new Object[]{Float.valueOf((float) initialValue)});
        // Sets the label as soon as the widget is built, before any interaction.
        getBounds(new Object[0]).message = getSuffix(new Object[0]);
    }

    /**
     * Label text for the slider; this class always returns an empty string.
     */
    public String getSuffix(Object[] args) {
        return "";
    }

    public float normalize(Object[] arguments) {
        Object obj = arguments[0];
        float value = ((Float) obj).floatValue();
        // Snaps and clamps first, then scales into 0..1. With range 1..11, 6 gives (6-1)/10 = 0.5,
        // and 20 clamps to 11, giving 1.0.
        float normalizedValue = (snapAndClamp(new Object[]{Float.valueOf(value)}) - this.minValue) / (this.maxValue - this.minValue);
        Object[] args = new Object[3];
        args[0] = Float.valueOf(normalizedValue);
        Object[] arguments2 = args;
        args[1] = Float.valueOf(0.0F);
        args[2] = Float.valueOf(1.0F);
        return MathHelper.clamp(arguments2);
    }

    public float denormalize(Object[] arguments) {
        float value = ((Float) arguments[0]).floatValue();
        // Inverse of normalize. The position is clamped to 0..1, scaled into the range, then
        // snapped. With range 1..11, 0.5 gives 1 + 10*0.5 = 6.
        return snapAndClamp(
                new Object[]{
                        this.minValue
                                + (this.maxValue - this.minValue)
                                * MathHelper.clamp(
                                new Object[]{
                                        Float.valueOf(value),
                                        Float.valueOf(0.0f),
                                        Float.valueOf(1.0f)
                                })
                });
    }

    public float snapAndClamp(Object[] arguments) {
        float value = ((Float) arguments[0]).floatValue();
        return MathHelper.clamp(
                new Object[]{
                        Float.valueOf(snapToStep(new Object[]{Float.valueOf(value)})),
                        Float.valueOf(this.minValue),
                        Float.valueOf(this.maxValue)
                });
    }

    protected float snapToStep(Object[] arguments) {
        float value = ((Float) arguments[0]).floatValue();
        if (this.step > 0) {
            // Rounds to the nearest multiple of step. With step 5, 12 gives round(2.4) = 2, which
            // is 10.
            value = (float) (this.step * Math.round(value / (float) this.step));
        }

        return value;
    }

    @Override
    public int getHoverState(Object[] arguments) {
        ((Boolean) arguments[0]).booleanValue();
        // Always returns 0; the Boolean in slot 0 is only unboxed.
        return 0;
    }

    @Override
    public void render(Object[] args) {
        int mouseX = ((Integer) args[0]).intValue();
        int mouseY = ((Integer) args[1]).intValue();
        // Hidden sliders neither follow the mouse nor draw.
        if (getBounds(new Object[0]).visible) {
            if (this.dragging) {
                // The knob is 8 pixels wide, so the track is inset 4 pixels on each side. With x=0
                // and width 108, mouseX 54 gives (54-4)/100 = 0.5.
                this.value = (float) (mouseX - (getBounds(new Object[0]).x + 4)) / (float) (getBounds(new Object[0]).getWidth(new Object[0]) - 8);
                this.value = MathHelper.clamp(
                        new Object[]{
                                Float.valueOf(this.value),
                                Float.valueOf(0.0f),
                                Float.valueOf(1.0f)
                        });
                float denormalized = denormalize(new Object[]{Float.valueOf(this.value)});
                onValueChanged(new Object[]{Float.valueOf(denormalized)});
                // Sends the real value through normalize so the stored position reflects snapping
                // and clamping.
                this.value = normalize(new Object[]{Float.valueOf(denormalized)});
                getBounds(new Object[0]).message = getSuffix(new Object[0]);
            }

            Minecraft.getInstance(new Object[0]).getCanvas(new Object[0]).bindTexture(new Object[]{ATTRIBUTE});
            // Resets the draw colour to opaque white so the texture is drawn unchanged.
            GlState.color(new Object[]{1.0F, 1.0F, 1.0F, 1.0F});
            int v1 = getBounds(new Object[0]).y;
            int u2 = (int) (this.value * (float) (getBounds(new Object[0]).getWidth(new Object[0]) - 8));
            int u1 = getBounds(new Object[0]).x + u2;
            // The knob is drawn as two 4-pixel halves from texture columns 0 and 196 at row 66, 20
            // pixels tall. At position 0.5 on width 108, the halves start at x+50 and x+54.
            drawTexture(new Object[]{Integer.valueOf(u1), Integer.valueOf(v1), Integer.valueOf(0), Integer.valueOf(66), Integer.valueOf(4), Integer.valueOf(20)});
            u1 = getBounds(new Object[0]).x + (int) (this.value * (float) (getBounds(new Object[0]).getWidth(new Object[0]) - 8)) + 4;
            drawTexture(new Object[]{Integer.valueOf(u1), Integer.valueOf(v1), Integer.valueOf(196), Integer.valueOf(66), Integer.valueOf(4), Integer.valueOf(20)});
        }
    }

    @Override
    public void mouseClicked(Object[] arguments) {
        int mouseX = ((Integer) arguments[0]).intValue();
        int mouseY = ((Integer) arguments[1]).intValue();
        // Same mapping as the drag path. Here, though, the raw clamped position is stored without
        // a round trip through normalize.
        this.value = (float) (mouseX - (getBounds(new Object[0]).x + 4)) / (float) (getBounds(new Object[0]).getWidth(new Object[0]) - 8);
        this.value = MathHelper.clamp(
                new Object[]{
                        Float.valueOf(value),
                        Float.valueOf(0.0f),
                        Float.valueOf(1.0f)
                });
        float denormalized = denormalize(new Object[]{Float.valueOf(value)});
        onValueChanged(new Object[]{Float.valueOf(denormalized)});
        getBounds(new Object[0]).message = getSuffix(new Object[0]);
        // Lets render keep following the mouse until mouseReleased clears the flag.
        this.dragging = true;
    }

    /**
     * Change hook that receives the real, denormalized value; it does nothing in this class.
     */
    public void onValueChanged(Object[] arguments) {
        float value = ((Float) arguments[0]).floatValue();
    }

    @Override
    public void mouseReleased(Object[] arguments) {
        int mouseX = ((Integer) arguments[0]).intValue();
        int mouseY = ((Integer) arguments[1]).intValue();
        this.dragging = false;
    }
}
