/*
 * Integer shader uniform that uploads through ARB glUniform1i only when the location exists and
 * the value differs from the last upload. It checks for a GL error after each upload.
 */
package mapped;

import org.lwjgl.opengl.ARBShaderObjects;

public class UniformInt extends Uniform
{
    // -1 forces the next setValue call to upload
    private int cachedValue = -1;

    public UniformInt(final String string) {
        super(string);
    }

    @Override
    protected void onProgramChanged(final Object... array) {
        this.cachedValue = -1;
    }

    public void setValue(final Object... array) {
        final int intValue = (int)array[0];
        if (this.getLocation(new Object[0]) >= 0 && this.cachedValue != intValue) {
            ARBShaderObjects.glUniform1iARB(this.getLocation(new Object[0]), intValue);
            ShaderHelper.checkGlError(new Object[] { this.getUniformName(new Object[0]) });
            this.cachedValue = intValue;
        }
    }

    /**
     * Returns the last uploaded value, or -1 after a program change.
     */
    public int getValue(final Object... array) {
        return this.cachedValue;
    }
}
