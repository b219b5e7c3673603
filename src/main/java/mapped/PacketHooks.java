/*
 * Counts onDecode calls in a static field that any class can read.
 */
package mapped;

public class PacketHooks {
   public static int decoded;

   public static void onDecode() {
      decoded++;
   }
}
