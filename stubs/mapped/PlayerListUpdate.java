// Stand-in for the game engine's tab-list update packet (players added): Info is one player's line (profile, game mode, ping, display name).
package mapped;

import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.List;

/**
 * Carries player entries. read takes a varint count, then for each entry a UUID, a name of up to
 * 16 characters, a Facing ordinal, a varint, and a component only when a flag is true. write emits
 * the same order, and handle calls onPlayerList.
 */
public class PlayerListUpdate implements Packet {
   private List<Info> entries = new ArrayList<>();

   public PlayerListUpdate() {
   }

   public PlayerListUpdate(List<Info> entries) {
      this.entries = entries;
   }

   public List<Info> getEntries() {
      return this.entries;
   }

   @Override
   public void read(Object[] args) {
      PacketBuffer buffer = (PacketBuffer)args[0];
      for (int i = buffer.readVarInt(new Object[0]); i > 0; i--) {
         GameProfile profile = new GameProfile(buffer.readUuid(new Object[0]), buffer.readString(new Object[]{16}));
         FacingTypes.Facing mode = FacingTypes.Facing.values()[buffer.readVarInt(new Object[0])];
         int ping = buffer.readVarInt(new Object[0]);
         this.entries.add(new Info(profile, ping, mode, buffer.readBoolean() ? buffer.readComponent(new Object[0]) : null));
      }
   }

   @Override
   public void write(Object[] args) {
      PacketBuffer buffer = (PacketBuffer)args[0];
      buffer.writeVarInt(new Object[]{this.entries.size()});
      for (Info info : this.entries) {
         buffer.writeUuid(new Object[]{info.profile.getId()}).writeString(new Object[]{info.profile.getName()});
         buffer.writeVarInt(new Object[]{info.status.ordinal()}).writeVarInt(new Object[]{info.rank}).writeBoolean(info.team != null);
         if (info.team != null) {
            buffer.writeComponent(new Object[]{info.team});
         }
      }
   }

   @Override
   public void handle(Object[] args) {
      ((ServerPacketListener)args[0]).onPlayerList(new Object[]{this});
   }

   public static class Info {
      private final GameProfile profile;
      private final FacingTypes.Facing status;
      private final int rank;
      private final Component team;

      public Info(GameProfile profile, int rank, FacingTypes.Facing status, Component team) {
         this.profile = profile;
         this.rank = rank;
         this.status = status;
         this.team = team;
      }

      public GameProfile getProfile(Object... args) {
         return this.profile;
      }

      public FacingTypes.Facing getStatus(Object... args) {
         return this.status;
      }

      public int getRank(Object... args) {
         return this.rank;
      }

      public Component getTeam(Object... args) {
         return this.team;
      }
   }
}
