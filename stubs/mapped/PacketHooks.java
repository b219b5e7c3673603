// Stand-in for the client's packet hooks: counts the packets the protocol bridge decoded.
package mapped;

public class PacketHooks {
   public static int decoded;

   public static void onDecode() {
      decoded++;
   }
}
