/*
 * Entity encoding contract; write alone may throw IOException.
 */
package mapped;

import java.io.IOException;

public interface EntityHandler {
   void prepare(Object[] args);

   void reset(Object[] args);

   void write(Object[] args) throws IOException;

   int getLength(Object[] args);

   Vec3i createState(Object[] args);
}
