/*
 * Holds one player's list entry: a fixed GameProfile plus status, rank, team, ping, kills and
 * three long time fields, all changed through setters. Skin, cape and display name start null;
 * getSkin and getCape call loadSkins on first use, and the package-level static helpers let other
 * classes write those three fields.
 */
package mapped;

import com.google.common.base.MoreObjects;
import com.mojang.authlib.GameProfile;

public class PlayerEntry {
   private final GameProfile profile;
   private FacingTypes.Facing status;
   private int rank;
   /**
    * Read and set only under this object's monitor in loadSkins; once true it never resets, so
    * later calls never issue a second load request for this entry.
    */
   private boolean loading = false;
   private Attribute skin;
   private Attribute cape;
   private String displayName;
   private Component team;
   private int ping = 0;
   private int kills = 0;
   private long joinTime = 0L;
   private long lastActiveTime = 0L;
   private long lastUpdateTime = 0L;

   /**
    * Leaves status and team null and rank 0 until setters run.
    */
   public PlayerEntry(GameProfile profile) {
      this.profile = profile;
   }

   /**
    * Copies profile, status, rank and team from the list-update info; skin, cape and the counters
    * keep their defaults.
    */
   public PlayerEntry(PlayerListUpdate.Info info) {
      this.profile = info.getProfile(new Object[0]);
      this.status = info.getStatus(new Object[0]);
      this.rank = info.getRank(new Object[0]);
      this.team = info.getTeam(new Object[0]);
   }

   public GameProfile getProfile(Object[] args) {
      return this.profile;
   }

   public FacingTypes.Facing getStatus(Object[] args) {
      return this.status;
   }

   public int getRank(Object[] args) {
      return this.rank;
   }

   protected void setStatus(Object[] args) {
      this.status = (FacingTypes.Facing)args[0];
   }

   protected void setRank(Object[] args) {
      this.rank = (Integer)args[0];
   }

   public boolean hasSkin(Object[] args) {
      return this.skin != null;
   }

   public String getDisplayName(Object[] args) {
      // Falls back to PlayerProfiles.getOfflineName for the profile id whenever no display name
      // has been assigned.
      return this.displayName == null ? PlayerProfiles.getOfflineName(new Object[]{this.profile.getId()}) : this.displayName;
   }

   public Attribute getSkin(Object[] args) {
      // Only a null skin starts a load; the request may not have filled skin yet, so the result
      // falls back to the default skin for the profile id.
      if (this.skin == null) {
         this.loadSkins(new Object[0]);
      }

      return (Attribute)MoreObjects.firstNonNull(this.skin, PlayerProfiles.getDefaultSkin(new Object[]{this.profile.getId()}));
   }

   public Attribute getCape(Object[] args) {
      // Unlike getSkin there is no fallback, so null comes back until a cape is assigned.
      if (this.cape == null) {
         this.loadSkins(new Object[0]);
      }

      return this.cape;
   }

   public Team getTeamData(Object[] args) {
      // Resolves the team by profile name through the current scoreboard on every call; nothing is
      // cached here.
      return Minecraft.getInstance(new Object[0]).scoreboardHolder.getScoreboard(new Object[0]).getPlayerTeam(new Object[]{this.getProfile(new Object[0]).getName()});
   }

   // Starts loading the profile textures once; the callback fills in skin, cape and display name.
   protected void loadSkins(Object[] args) {
      synchronized (this) {
         try {
            if (!this.loading) {
               this.loading = true;
               SkinManager skinManager = Minecraft.getInstance(new Object[0]).getSkinManager(new Object[0]);
               GameProfile profile = this.profile;
               PlayerEntry$1 callback = new PlayerEntry$1(this);
               skinManager.loadSkin(new Object[]{profile, callback, true});
            }
         } catch (Throwable e) {
            throw new IllegalMonitorStateException();
         }
      }
   }

   /**
    * Returns the value it stores, so a caller can assign and use the skin in one expression.
    */
   static Attribute assignSkin(PlayerEntry entry, Attribute skin) {
      entry.skin = skin;
      return skin;
   }

   static String assignDisplayName(PlayerEntry entry, String displayName) {
      entry.displayName = displayName;
      return displayName;
   }

   static String readDisplayName(PlayerEntry entry) {
      return entry.displayName;
   }

   static Attribute assignCape(PlayerEntry entry, Attribute cape) {
      entry.cape = cape;
      return cape;
   }

   public void setTeam(Object[] args) {
      this.team = (Component)args[0];
   }

   public Component getTeam(Object[] args) {
      return this.team;
   }

   public int getPing(Object[] args) {
      return this.ping;
   }

   public void setPing(Object[] args) {
      // Unboxes args[0], so a short array or a non-Integer value throws before ping changes.
      this.ping = ((Integer)args[0]).intValue();
   }

   public int getKills(Object[] args) {
      return this.kills;
   }

   public void setKills(Object[] args) {
      this.kills = ((Integer)args[0]).intValue();
   }

   public long getJoinTime(Object[] args) {
      return this.joinTime;
   }

   public void setJoinTime(Object[] args) {
      this.joinTime = ((Long)args[0]).longValue();
   }

   public long getLastActiveTime(Object[] args) {
      return this.lastActiveTime;
   }

   public void setLastActiveTime(Object[] args) {
      this.lastActiveTime = ((Long)args[0]).longValue();
   }

   public long getLastUpdateTime(Object[] args) {
      return this.lastUpdateTime;
   }

   public void setLastUpdateTime(Object[] args) {
      this.lastUpdateTime = ((Long)args[0]).longValue();
   }
}
