/*
 * Kinds of notification, plus a static string array that stays null until setStrings is called.
 */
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
