/*
 * Resource source reading the entries of a zip file, which is opened lazily on first use and
 * cached until close. Paths are matched after PathUtils.removePrefix with "/", and the name passed
 * to the constructor is not kept.
 */
package mapped;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipFile;

public class ZipResourceSource implements ResourceSource {
   protected File file;
   protected ZipFile zipFile;

   public ZipResourceSource(String name, File file) {
      this.file = file;
      this.zipFile = null;
   }

   @Override
   public void close(Object[] args) {
      // Repeated calls are harmless: errors are ignored and the field is cleared, so a later
      // lookup reopens the archive.
      if (this.zipFile != null) {
         try {
            this.zipFile.close();
         } catch (Exception e) {
         }

         this.zipFile = null;
      }
   }

   @Override
   public InputStream getInputStream(Object[] args) {
      String path = (String)args[0];

      try {
         if (this.zipFile == null) {
            this.zipFile = new ZipFile(this.file);
         }

         String entryName = PathUtils.removePrefix(new Object[]{path, "/"});
         java.util.zip.ZipEntry entry = this.zipFile.getEntry(entryName);
         // Any failure, including an unreadable archive, gives null; isDirectory catches only
         // IOException, so other errors propagate there.
         return entry == null ? null : this.zipFile.getInputStream(entry);
      } catch (Exception e) {
         return null;
      }
   }

   @Override
   public boolean isDirectory(Object[] args) {
      String path = (String)args[0];

      try {
         if (this.zipFile == null) {
            this.zipFile = new ZipFile(this.file);
         }

         String entryName = PathUtils.removePrefix(new Object[]{path, "/"});
         java.util.zip.ZipEntry entry = this.zipFile.getEntry(entryName);
         return entry != null && entry.isDirectory();
      } catch (IOException e) {
         return false;
      }
   }

   @Override
   public String getName(Object[] args) {
      return this.file.getName();
   }
}
