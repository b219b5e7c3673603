/*
 * Resource source backed by the classpath: streams come from Class.getResourceAsStream, which
 * yields null for a missing resource, and no path is ever reported as a directory.
 */
package mapped;

import java.io.InputStream;

public class ClassLoaderResourceSource implements ResourceSource {
   @Override
   public void close(Object[] args) {
   }

   @Override
   public InputStream getInputStream(Object[] args) {
      String path = (String)args[0];
      return ClassLoaderResourceSource.class.getResourceAsStream(path);
   }

   @Override
   public String getName(Object[] args) {
      return Constants.CLASSPATH_SOURCE_NAME;
   }

   @Override
   public boolean isDirectory(Object[] args) {
      String path = (String)args[0];
      return false;
   }
}
