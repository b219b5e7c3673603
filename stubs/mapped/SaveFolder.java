// Stand-in for the game engine's save format (a Session) on a folder of the machine: each sub-folder is a saved world, its display name kept in a "name" file beside it.
package mapped;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SaveFolder implements Session {
   private final File root;

   public SaveFolder(File root) {
      this.root = root;
   }

   private File dir(Object name) {
      return new File(this.root, String.valueOf(name));
   }

   private String displayName(File dir) {
      try {
         File name = new File(dir, "name");
         return name.isFile() ? new String(Files.readAllBytes(name.toPath()), StandardCharsets.UTF_8) : dir.getName();
      } catch (IOException e) {
         return dir.getName();
      }
   }

   @Override
   public String getDisplayName(Object[] args) {
      return "Folder";
   }

   /** getConfig(name): the world's save handler; the stand-in keeps no world data beyond the names. */
   @Override
   public FileStorage getConfig(Object[] args) {
      return null;
   }

   /** The saved worlds, newest first, as Toast summaries (folder, display name, last change, size). */
   @Override
   public List listEntries(Object[] args) throws SessionException {
      File[] dirs = this.root.listFiles(File::isDirectory);
      if (dirs == null) {
         throw new SessionException("Cannot read the save folder " + this.root);
      }
      List<Toast> out = new ArrayList<>();
      for (File d : dirs) {
         out.add(new Toast(d.getName(), this.displayName(d), d.lastModified(), 0L, FacingTypes.Facing.SURVIVAL, false, false, false));
      }
      Collections.sort(out);
      return out;
   }

   @Override
   public void close(Object[] args) {
   }

   /** getChannel(name): the world's summary, null when there is no such world. */
   @Override
   public Channel getChannel(Object[] args) {
      return this.dir(args[0]).isDirectory() ? new Channel(String.valueOf(args[0])) : null;
   }

   /** isConnected(name): a new world may take the name (a plain folder name not in use). */
   @Override
   public boolean isConnected(Object[] args) {
      String name = String.valueOf(args[0]);
      return !name.isEmpty() && name.matches("[^/\\\\:*?\"<>|.][^/\\\\:*?\"<>|]*") && !this.dir(name).exists();
   }

   /** isOpen(name): deletes the world's folder; true when it is gone. */
   @Override
   public boolean isOpen(Object[] args) {
      File d = this.dir(args[0]);
      File[] files = d.listFiles();
      if (files != null) {
         for (File f : files) {
            f.delete();
         }
      }
      return d.delete() || !d.exists();
   }

   /** connect(name, displayName): renames the world (its display name). */
   @Override
   public void connect(Object[] args) {
      File d = this.dir(args[0]);
      if (d.isDirectory()) {
         try {
            Files.write(new File(d, "name").toPath(), String.valueOf(args[1]).getBytes(StandardCharsets.UTF_8));
         } catch (IOException e) {
            throw new IllegalStateException(e);
         }
      }
   }

   /** isSecure(name): the world needs converting; folders here never do. */
   @Override
   public boolean isSecure(Object[] args) {
      return false;
   }

   /** isAlive(name): the world is in the old format; folders here never are. */
   @Override
   public boolean isAlive(Object[] args) {
      return false;
   }

   /** isBusy(name, progress): converts the world; nothing to convert. */
   @Override
   public boolean isBusy(Object[] args) {
      return false;
   }

   /** isClosed(name): the world can be loaded (its folder exists). */
   @Override
   public boolean isClosed(Object[] args) {
      return this.dir(args[0]).isDirectory();
   }
}
