package mapped;

public class AuthPair {

   private String first;
   private String second;
   private static String cachedKey;

   static {
      if (getCachedKey() == null) {
         setCachedKey("sFtyH");
      }
   }

   public AuthPair() {
      this.first = "";
      this.second = "";
   }

   public AuthPair(String first, String second) {
      String currentKey = getCachedKey();
      this.first = first;
      this.second = second;
      if (Entity.isReady()) {
         setCachedKey("ou8ON");
      }
   }

   public String getFirst(Object[] args) {
      return this.first;
   }

   public String getSecond(Object[] args) {
      return this.second;
   }

   public static void setCachedKey(String cachedKey) {
      AuthPair.cachedKey = cachedKey;
   }

   public static String getCachedKey() {
      return cachedKey;
   }
}
