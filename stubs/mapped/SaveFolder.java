// Stand-in for the game engine's save format (a Session) on a folder of the machine: each sub-folder with a readable level.dat (gzip-compressed NBT, its Data compound) is a saved world.
package mapped;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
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

   /** The world's level.dat read through the NBT tags: its root compound, or null when there is no readable one. */
   private CompoundTag readLevel(File dir) {
      // Only level.dat is read here; the game falls back to level.dat_old when level.dat is
      // missing.
      try (DataInputStream in = new DataInputStream(new GZIPInputStream(new FileInputStream(new File(dir, "level.dat"))))) {
         CompoundTag root = CompoundTag.readRoot(in, TagOutput.UNLIMITED);
         return root != null && root.get("Data") instanceof CompoundTag ? root : null;
      } catch (IOException | RuntimeException e) {
         return null;
      }
   }

   @Override
   public String getDisplayName(Object[] args) {
      return "Folder";
   }

   /** getConfig(name): the world's save handler; no saved world is loaded here. */
   @Override
   public FileStorage getConfig(Object[] args) {
      // Always null in this stub; the game returns the world's save handler.
      return null;
   }

   /** The saved worlds, newest first, as Toast summaries (folder, LevelName, LastPlayed, SizeOnDisk, game type, -, hardcore, commands); a folder without a readable level.dat is skipped. */
   @Override
   public List listEntries(Object[] args) throws SessionException {
      File[] dirs = this.root.listFiles(File::isDirectory);
      if (dirs == null) {
         throw new SessionException("Cannot read the save folder " + this.root);
      }
      List<Toast> out = new ArrayList<>();
      for (File d : dirs) {
         CompoundTag level = this.readLevel(d);
         if (level != null) {
            CompoundTag data = level.getCompound("Data");
            String name = data.getString("LevelName").isEmpty() ? d.getName() : data.getString("LevelName");
            out.add(new Toast(d.getName(), name, data.getLong("LastPlayed"), data.getLong("SizeOnDisk"), FacingTypes.Facing.byId(new Object[]{data.getInt("GameType")}),
               false, data.getBoolean("hardcore"), data.getBoolean("allowCommands")));
         }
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
      return this.readLevel(this.dir(args[0])) != null ? new Channel(String.valueOf(args[0])) : null;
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
         // Only the folder's direct files are deleted here; the game also deletes its sub-folders.
         for (File f : files) {
            f.delete();
         }
      }
      return d.delete() || !d.exists();
   }

   /** connect(name, displayName): renames the world: its level.dat's LevelName. */
   @Override
   public void connect(Object[] args) {
      File d = this.dir(args[0]);
      CompoundTag level = this.readLevel(d);
      if (level != null) {
         level.getCompound("Data").put("LevelName", new StringTag(String.valueOf(args[1])));
         try (DataOutputStream out = new DataOutputStream(new GZIPOutputStream(new FileOutputStream(new File(d, "level.dat"))))) {
            level.writeRoot(out);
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

   /** isClosed(name): the world can be loaded (its level.dat reads). */
   @Override
   public boolean isClosed(Object[] args) {
      return this.readLevel(this.dir(args[0])) != null;
   }
}
