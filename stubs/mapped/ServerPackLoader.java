// Stand-in for the game engine's server resource-pack loader: no download; a pack is found by its url's file name in the server packs' folder, and once accepted it goes above the folder's packs.
package mapped;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileNotFoundException;

public class ServerPackLoader {
   private final File folder;
   private File serverPack;

   public ServerPackLoader(File folder) {
      this.folder = folder;
   }

   /** args: url, hash. If the folder has the pack file, it becomes the server's pack and the game's resources are reloaded: done with the file; failed otherwise. */
   public ListenableFuture<Object> loadPack(Object[] args) {
      String url = String.valueOf(args[0]);
      // The hash (args[1]) is ignored here; the game checks the file against it.
      File file = new File(this.folder, url.substring(url.lastIndexOf('/') + 1));
      if (!file.isFile()) {
         return Futures.immediateFailedFuture(new FileNotFoundException(file.getPath()));
      }
      this.serverPack = file;
      Minecraft.getInstance().reloadResources();
      return Futures.immediateFuture(file);
   }

   /** The server's pack once one was loaded, else null. */
   public File getServerPack() {
      return this.serverPack;
   }
}
