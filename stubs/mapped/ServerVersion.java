// Stand-in for the client's entry in its list of target protocol versions: a protocol version with its place in release order.
package mapped;

public class ServerVersion extends ComparableProtocolVersion {
   public ServerVersion(int version, String name, int number) {
      super(version, name, number);
   }
}
