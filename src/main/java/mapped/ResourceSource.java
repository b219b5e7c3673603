/*
 * Named source of resource streams, with a directory check and a close step.
 */
package mapped;

import java.io.InputStream;

public interface ResourceSource {
   String getName(Object[] args);

   InputStream getInputStream(Object[] args);

   boolean isDirectory(Object[] args);

   void close(Object[] args);
}
