/*
 * Interface for a source of resources: it can open a stream, test existence, and give a texture, a
 * location marker or a path.
 */
package mapped;

import java.io.InputStream;

public interface ResourceProvider {
    Attribute getTexture(Object[] objArr);

    InputStream openStream(Object[] objArr);

    boolean exists(Object[] objArr);

    Marker getLocation(Object[] objArr);

    String getPath(Object[] objArr);
}
