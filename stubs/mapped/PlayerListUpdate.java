// Stand-in for the game engine's tab-list update: Info is one player's line (profile, game mode, ping, display name).
package mapped;

import com.mojang.authlib.GameProfile;

public class PlayerListUpdate {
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
