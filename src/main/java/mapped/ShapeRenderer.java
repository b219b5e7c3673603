/*
 * Wraps GLRenderer rectangle calls. drawBox and drawBoxColored pass int-truncated bounds with an
 * int or Color ARGB colour to drawRect. The gradient variants pass double bounds plus the size
 * widened to double to drawRoundedRect. A static colorBuffer is read in places but never used for
 * drawing.
 */
package mapped;

import java.awt.Color;

public final class ShapeRenderer {
    private static int[] colorBuffer;

    static {
        // The buffer is replaced only if one already exists; the field is null on class load, so
        // it stays null here.
        if (getColorBuffer() != null) {
            setColorBuffer(new int[4]);
        }
    }

    public ShapeRenderer() {
    }

    public void drawBox(Object[] args) {
        double x = (Double)args[0];
        double y = (Double)args[1];
        double width = (Double)args[2];
        double height = (Double)args[3];
        int color = (Integer)args[4];
        int[] buffer = getColorBuffer();
        Object[] rectArgs = new Object[5];
        rectArgs[4] = color;
        // The casts truncate toward zero: 10.9 becomes 10 and -0.5 becomes 0, so fractional bounds
        // shrink or shift the box.
        rectArgs[3] = (int)height;
        rectArgs[2] = (int)width;
        rectArgs[1] = (int)y;
        rectArgs[0] = (int)x;
        GLRenderer.drawRect(rectArgs);
        // When Entity.checkFlag() is true, the buffer is swapped for a one-element array; the
        // drawn rectangle is unaffected.
        if (Entity.checkFlag()) {
            setColorBuffer(new int[1]);
        }

    }

    public void drawBoxColored(Object[] args) {
        double x = (Double)args[0];
        double y = (Double)args[1];
        double width = (Double)args[2];
        double height = (Double)args[3];
        Color color = (Color)args[4];
        int[] buffer = getColorBuffer();
        // getRGB packs alpha into the top byte, so a translucent Color stays translucent in the
        // rectangle.
        int rgb = color.getRGB();
        Object[] rectArgs = new Object[5];
        rectArgs[4] = rgb;
        rectArgs[3] = (int)height;
        rectArgs[2] = (int)width;
        rectArgs[1] = (int)y;
        rectArgs[0] = (int)x;
        GLRenderer.drawRect(rectArgs);
        // Flips Entity's toggle flag on each call.
        Entity.setToggleFlag(!Entity.getToggleFlag());
    }

    public void drawGradientBox(Object[] args) {
        double x = (Double)args[0];
        double y = (Double)args[1];
        double width = (Double)args[2];
        double height = (Double)args[3];
        int size = (Integer)args[4];
        int color = (Integer)args[5];
        Object[] rectArgs = new Object[6];
        rectArgs[5] = color;
        // The size is widened to double for drawRoundedRect, and the bounds stay doubles here,
        // unlike in drawBox.
        rectArgs[4] = (double)size;
        rectArgs[3] = height;
        rectArgs[2] = width;
        rectArgs[1] = y;
        rectArgs[0] = x;
        GLRenderer.drawRoundedRect(rectArgs);
    }

    public void drawGradientBoxColored(Object[] args) {
        double x = (Double)args[0];
        double y = (Double)args[1];
        double width = (Double)args[2];
        double height = (Double)args[3];
        int size = (Integer)args[4];
        int rgb = ((Color)args[5]).getRGB();
        Object[] rectArgs = new Object[6];
        rectArgs[5] = rgb;
        rectArgs[4] = (double)size;
        rectArgs[3] = height;
        rectArgs[2] = width;
        rectArgs[1] = y;
        rectArgs[0] = x;
        GLRenderer.drawRoundedRect(rectArgs);
    }

    public static void setColorBuffer(int[] buffer) {
        colorBuffer = buffer;
    }

    public static int[] getColorBuffer() {
        return colorBuffer;
    }

}
