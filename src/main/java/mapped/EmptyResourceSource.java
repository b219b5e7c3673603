/*
 * Resource source that holds nothing: every stream lookup returns null, no path is a directory,
 * and close does nothing, so callers can treat it like any other source.
 */
package mapped;

import java.io.InputStream;

public class EmptyResourceSource implements ResourceSource {
   @Override
   public void close(Object[] args) {
   }

   @Override
   public InputStream getInputStream(Object[] args) {
      String path = (String)args[0];
      return null;
   }

   @Override
   public boolean isDirectory(Object[] args) {
      String path = (String)args[0];
      return false;
   }

   @Override
   public String getName(Object[] args) {
      return Constants.EMPTY_SOURCE_NAME;
   }
}
