// Stand-in for the game engine's saved server list: the entries of a game folder's servers.dat (NBT).
package mapped;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

public class ServerList {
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
