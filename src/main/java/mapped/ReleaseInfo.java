package mapped;

public class ReleaseInfo {

   private final String name;
   private final String version;
   private final String channel;
   private final long timestamp;

   public ReleaseInfo(String name, String version, String channel, long timestamp) {
      this.name = name;
      this.version = version;
      this.channel = channel;
      this.timestamp = timestamp;
   }

   public String getName(Object[] args) {
      return this.name;
   }

   public String getVersion(Object[] args) {
      return this.version;
   }

   public String getChannel(Object[] args) {
      return this.channel;
   }

   public long getTimestamp(Object[] args) {
      return this.timestamp;
   }
}
