// Stand-in for the client's notification kinds, with the obfuscation string table the notifications read and drop.
package mapped;

public enum NotificationType {
   SUCCESS,
   INFO,
   WARNING,
   ERROR;

   private static String[] strings;

   public static String[] getStrings() {
      return strings;
   }

   public static void setStrings(String[] value) {
      strings = value;
   }
}
