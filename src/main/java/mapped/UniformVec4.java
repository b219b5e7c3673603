/*
 * Four-float shader uniform that keeps the last uploaded vector. It calls glUniform4fARB only when
 * the location is valid and at least one component differs, then checks for a GL error.
 */
package mapped;

import org.lwjgl.opengl.ARBShaderObjects;

public class UniformVec4 extends Uniform
{
    private float[] cachedVec;
    
    public UniformVec4(final String s) {
        super(s);
        this.cachedVec = new float[4];
    }
    
    @Override
    protected void onProgramChanged(final Object... array) {
        this.cachedVec[0] = 0.0f;
        this.cachedVec[1] = 0.0f;
        this.cachedVec[2] = 0.0f;
        this.cachedVec[3] = 0.0f;
    }
    
    public void setVec4(final Object... array) {
        final float floatValue = (float)array[0];
        final float floatValue2 = (float)array[1];
        final float floatValue3 = (float)array[2];
        final float floatValue4 = (float)array[3];
        // A change in any one of the four components is enough to send the whole vector.
        if (this.getLocation(new Object[0]) >= 0 && (this.cachedVec[0] != floatValue || this.cachedVec[1] != floatValue2 || this.cachedVec[2] != floatValue3 || this.cachedVec[3] != floatValue4)) {
            ARBShaderObjects.glUniform4fARB(this.getLocation(new Object[0]), floatValue, floatValue2, floatValue3, floatValue4);
            ShaderHelper.checkGlError(new Object[] { this.getUniformName(new Object[0]) });
            this.cachedVec[0] = floatValue;
            this.cachedVec[1] = floatValue2;
            this.cachedVec[2] = floatValue3;
            this.cachedVec[3] = floatValue4;
        }
    }
    
    /**
     * Returns the cache array itself, so writes to it change what later comparisons in setVec4
     * see.
     */
    public float[] getVec4(final Object... array) {
        return this.cachedVec;
    }
}
