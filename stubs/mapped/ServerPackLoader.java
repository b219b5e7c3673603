// Stand-in for the game engine's server resource-pack loader: no download; a pack is found by its url's file name in the resource-pack folder.
package mapped;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileNotFoundException;

public class ServerPackLoader {
   private final File folder;

   public ServerPackLoader(File folder) {
      this.folder = folder;
   }

   /** args: url, hash. Done with the pack file if the folder has it, failed otherwise. */
   public ListenableFuture<Object> loadPack(Object[] args) {
      String url = String.valueOf(args[0]);
      File file = new File(this.folder, url.substring(url.lastIndexOf('/') + 1));
      if (!file.isFile()) {
         return Futures.immediateFailedFuture(new FileNotFoundException(file.getPath()));
      }
      return Futures.immediateFuture(file);
   }
}
