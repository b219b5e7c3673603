/*
 * Resource source reading plain files under a folder. The constructor's name argument is not kept,
 * so getName reports the folder's own name.
 */
package mapped;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public class FolderResourceSource implements ResourceSource {
   protected File folder;

   public FolderResourceSource(String name, File folder) {
      this.folder = folder;
   }

   @Override
   public void close(Object[] args) {
   }

   @Override
   public InputStream getInputStream(Object[] args) {
      String path = (String)args[0];

      try {
         String relativePath = PathUtils.normalize(new Object[]{path, "/", "/"});
         File file = new File(this.folder, relativePath);
         // A missing file, or any exception while opening it, gives null rather than an error; the
         // returned stream is buffered.
         return !file.exists() ? null : new BufferedInputStream(new FileInputStream(file));
      } catch (Exception e) {
         return null;
      }
   }

   @Override
   public boolean isDirectory(Object[] args) {
      String path = (String)args[0];
      // The first character is dropped, so paths are expected to start with "/": "/assets"
      // resolves to folder/assets, and an empty path throws.
      File file = new File(this.folder, path.substring(1));
      return !file.exists() ? false : file.isDirectory();
   }

   @Override
   public String getName(Object[] args) {
      return this.folder.getName();
   }
}
