/*
 * An immutable-reference result holding a Vector3f position, a face direction, a scale and a
 * visibility flag, all public and final. The Vector3f is stored as given and is itself mutable, so
 * its components can still change through other references.
 */
package mapped;

import org.lwjgl.util.vector.Vector3f;

public class TraceResult {

    public final Vector3f position;
    public final Orientation.Direction face;
    public final float scale;
    public final boolean visible;

    public TraceResult(Vector3f position, Orientation.Direction face, float scale, boolean visible) {
        this.position = position;
        this.face = face;
        this.scale = scale;
        this.visible = visible;
    }
}
