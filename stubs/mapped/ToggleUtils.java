// Stand-in for the game engine's saved server list: the entries of a game folder's servers.dat (NBT); a changed entry is stored (here: its saves are counted).
package mapped;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ToggleUtils {
   public static final Map<PacketCodec, Integer> SAVES = new ConcurrentHashMap<>();

   /** args[0]: the server entry whose settings changed (may be null: nothing is saved). */
   public static void updateToggle(Object[] args) {
      if (args[0] != null) {
         SAVES.merge((PacketCodec)args[0], 1, Integer::sum);
      }
   }

   /** The servers saved in gameDir/servers.dat, by name and address; none without the file. */
   public static List<PacketCodec> load(File gameDir) {
      List<PacketCodec> servers = new ArrayList<>();
      File file = new File(gameDir, "servers.dat");
      if (file.isFile()) {
         try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            ListTag list = CompoundTag.readRoot(in, TagOutput.UNLIMITED).getList("servers");
            for (int i = 0; i < list.size(); i++) {
               CompoundTag tag = (CompoundTag) list.get(i);
               servers.add(new PacketCodec(tag.getString("name"), tag.getString("ip")));
            }
         } catch (IOException e) {
            throw new UncheckedIOException(e);
         }
      }
      return servers;
   }
}
