/*
 * Caches the location of a named shader uniform for the program it was last bound to. setProgram
 * looks the location up only when the program id changes and then calls onProgramChanged. Both
 * fields start at -1 until a program is set.
 */
package mapped;

import org.lwjgl.opengl.ARBShaderObjects;

public abstract class Uniform {
    private String uniformName;
    private int programId;
    private int location;

    public Uniform(final String uniformName) {
        this.programId = -1;
        this.location = -1;
        this.uniformName = uniformName;
    }

    protected abstract void onProgramChanged(final Object[] p0);

    public void setProgram(final Object[] array) {
        final int program = (int) array[0];
        if (this.programId != program) {
            this.programId = program;
            // glGetUniformLocationARB returns -1 when the name is not an active uniform in that
            // program, and isPresent then reports false.
            this.location = ARBShaderObjects.glGetUniformLocationARB(program, this.uniformName);
            this.onProgramChanged(new Object[0]);
        }
    }

    public String getUniformName(final Object[] array) {
        return this.uniformName;
    }

    public int getProgramId(final Object[] array) {
        return this.programId;
    }

    public int getLocation(final Object[] array) {
        return this.location;
    }

    public boolean isPresent(final Object[] array) {
        return this.location >= 0;
    }
}
